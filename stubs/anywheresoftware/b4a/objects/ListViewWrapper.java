// Stand-in for the B4A runtime, written from this project's calls: a ListView of single lines,
// each carrying a return value that the ItemClick event hands on.
package anywheresoftware.b4a.objects;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {
    public static class SingleLineLayout {
        /** The look of every line. */
        public LabelWrapper Label = new LabelWrapper();
    }

    static class Lines extends BaseAdapter {
        final ArrayList<CharSequence> texts = new ArrayList<CharSequence>();
        final ArrayList<Object> values = new ArrayList<Object>();
        final SingleLineLayout layout = new SingleLineLayout();

        Lines(Context context) {
            layout.Label.setObject(new TextView(context));
            layout.Label.getObject().setTextSize(20);
        }

        public int getCount() {
            return texts.size();
        }

        public Object getItem(int position) {
            return values.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            TextView t = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            TextView look = layout.Label.getObject();
            t.setText(texts.get(position));
            t.setGravity(look.getGravity());
            t.setTextSize(0, look.getTextSize());
            t.setTextColor(look.getTextColors());
            t.setMinHeight((int) (look.getTextSize() * 2));
            return t;
        }
    }

    private Lines lines() {
        if (!(getObject().getAdapter() instanceof Lines)) {
            getObject().setAdapter(new Lines(getObject().getContext()));
        }
        return (Lines) getObject().getAdapter();
    }

    public void Clear() {
        lines().texts.clear();
        lines().values.clear();
        lines().notifyDataSetChanged();
    }

    public void AddSingleLine2(CharSequence text, Object returnValue) {
        lines().texts.add(text);
        lines().values.add(returnValue);
        lines().notifyDataSetChanged();
    }

    public SingleLineLayout getSingleLineLayout() {
        return lines().layout;
    }

    public void SetColorAnimated(int duration, int fromColor, int toColor) {
        ObjectAnimator.ofArgb(getObject(), "backgroundColor", fromColor, toColor).setDuration(duration).start();
    }
}
