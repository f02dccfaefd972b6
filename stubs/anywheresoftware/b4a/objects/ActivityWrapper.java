// Stand-in for the B4A runtime, written from this project's calls: the Activity object of a B4A
// activity, a panel around its content layout.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;

public class ActivityWrapper extends PanelWrapper {
    private Activity activity() {
        return (Activity) getObject().getContext();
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
