// Stand-in for the B4A runtime: Msgbox state that the activities reset on pause.
package anywheresoftware.b4a;

public class Msgbox {
    public static boolean isDismissing;

    public static void dismiss(boolean closeAll) {
    }
}
