// Stand-in for the B4A runtime, written from this project's calls: dialog results.
package anywheresoftware.b4a.keywords.constants;

public class DialogResponse {
    public static final int CANCEL = -3;
}
