// Stand-in for the B4A runtime, written from this project's calls: the Activity object of a B4A
// activity, wrapping its content layout.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.view.View;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends ViewWrapper<BALayout> {
    private Activity activity() {
        return (Activity) getObject().getContext();
    }

    public void LoadLayout(String name, BA ba) throws Exception {
        PanelWrapper.loadLayout(getObject(), name, ba);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
    }

    public int getNumberOfViews() {
        return getObject().getChildCount();
    }

    public void RemoveViewAt(int index) {
        getObject().removeViewAt(index);
    }

    public void setTitle(CharSequence title) {
        activity().setTitle(title);
    }

    public void Finish() {
        activity().finish();
    }

    public void AddMenuItem(CharSequence title, String eventName) {
        ((B4AActivity) activity()).addMenuItem(title, eventName);
    }
}
