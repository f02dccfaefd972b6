// Stand-in for the B4A runtime, written from this project's calls: B4A's Regex keyword.
package anywheresoftware.b4a.keywords;

public class Regex {
    public static String[] Split(String pattern, String text) {
        return text.split(pattern);
    }
}
