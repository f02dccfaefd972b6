// Stand-in for the B4A runtime, written from this project's calls: what an activity offers its
// ActivityWrapper.
package anywheresoftware.b4a;

public interface B4AActivity {
    /** Adds an options-menu item whose selection raises eventName + "_click". */
    void addMenuItem(CharSequence title, String eventName);
}
