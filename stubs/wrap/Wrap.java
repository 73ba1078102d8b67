// Stand-in for the "wrap" library: sets the colour of the activity's status bar.
package wrap;

import android.view.Window;
import android.view.WindowManager;
import anywheresoftware.b4a.BA;

public class Wrap {
    private BA ba;

    public void Initialize(BA ba) {
        this.ba = ba;
    }

    public void setStatusBarColor(int color) {
        Window w = ba.activity.getWindow();
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(color);
    }
}
