// Stand-in for the B4A runtime: the KeyCodes keyword.
package anywheresoftware.b4a.keywords.constants;

public class KeyCodes {
    public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
    public static final int KEYCODE_ENTER = android.view.KeyEvent.KEYCODE_ENTER;
    public static final int KEYCODE_MENU = android.view.KeyEvent.KEYCODE_MENU;
}
