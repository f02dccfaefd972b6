// Stand-in for the B4A runtime, written from this project's calls: the Phone library's wake
// state, which the project only creates.
package anywheresoftware.b4a.phone;

public class Phone {
    public static class PhoneWakeState {
    }
}
