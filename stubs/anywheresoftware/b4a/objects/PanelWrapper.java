// Stand-in for the B4A runtime, written from this project's calls: a Panel, and the loading of
// designer layouts (res/layout/<name lower-cased>.xml, root <merge>) into a panel or activity.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Field;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    public void Initialize(BA ba, String eventName) {
        setObject(new BALayout(ba.context));
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
    }

    public ConcreteViewWrapper GetView(int index) {
        ConcreteViewWrapper w = new ConcreteViewWrapper();
        w.setObject(getObject().getChildAt(index));
        return w;
    }

    public int getNumberOfViews() {
        return getObject().getChildCount();
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    /**
     * Adds the layout's views to this panel in file order, binds each view with an id to the field
     * "_" + id of the module and wires its events under the id as event name. A view whose tag
     * names a class is a designer custom view: its one child is the designer label.
     */
    public void LoadLayout(String name, BA ba) throws Exception {
        ViewGroup parent = getObject();
        Context context = parent.getContext();
        int layout = context.getResources().getIdentifier(name.toLowerCase(), "layout", context.getPackageName());
        int first = parent.getChildCount();
        LayoutInflater.from(context).inflate(layout, parent, true);
        for (int i = first; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            if (v.getId() != View.NO_ID) {
                bind(v, context.getResources().getResourceEntryName(v.getId()), ba);
            }
        }
    }

    private static void bind(View v, final String id, final BA ba) throws Exception {
        Field field = null;
        for (Field f : ba.eventsTarget.getClass().getFields()) {
            if (f.getName().equalsIgnoreCase("_" + id)) {
                field = f;
            }
        }
        Object value;
        if (v.getTag() instanceof String) {
            Class<?> c = Class.forName((String) v.getTag());
            value = c.getDeclaredConstructor().newInstance();
            c.getMethod("_initialize", BA.class, Object.class, String.class).invoke(value, ba, ba.eventsTarget, id);
            TextView label = (TextView) ((ViewGroup) v).getChildAt(0);
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            label.setLayoutParams(new AbsoluteLayout.LayoutParams(lp.width, lp.height, 0, 0));
            PanelWrapper base = new PanelWrapper();
            base.setObject((ViewGroup) v);
            LabelWrapper lw = new LabelWrapper();
            lw.setObject(label);
            c.getMethod("_designercreateview", PanelWrapper.class, LabelWrapper.class, Map.class)
                    .invoke(value, base, lw, new Map());
        } else {
            value = field == null ? null : AbsObjectWrapper.ConvertToWrapper(
                    (AbsObjectWrapper<?>) field.getType().getDeclaredConstructor().newInstance(), v);
            if (ba.subExists(id + "_click")) {
                v.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        ba.raiseEvent(view, id + "_click");
                    }
                });
            }
            if (v instanceof EditText && ba.subExists(id + "_enterpressed")) {
                ((EditText) v).setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    public boolean onEditorAction(TextView view, int action, KeyEvent event) {
                        if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                            ba.raiseEvent(view, id + "_enterpressed");
                        }
                        return true;
                    }
                });
            }
            if (v instanceof AdapterView && ba.subExists(id + "_itemclick")) {
                ((AdapterView<?>) v).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> list, View view, int position, long rowId) {
                        ba.raiseEvent(list, id + "_itemclick", position, list.getItemAtPosition(position));
                    }
                });
            }
        }
        if (field != null) {
            field.set(ba.eventsTarget, value);
        }
    }
}
