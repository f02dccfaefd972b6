// Stand-in for the B4A runtime, written from this project's calls: B4A's StringBuilder, which the
// project only creates.
package anywheresoftware.b4a.keywords;

public class StringBuilderWrapper {
}
