// Stand-in for B4A's DateUtils library, written from this project's calls: the project calls only
// its process globals.
package b4a.example;

public class dateutils {
    public static String _process_globals() throws Exception {
        return "";
    }
}
