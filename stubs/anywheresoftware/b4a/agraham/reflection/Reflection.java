// Stand-in for the Reflection library: only GetActivity, the activity that a BA belongs to.
package anywheresoftware.b4a.agraham.reflection;

import android.app.Activity;
import anywheresoftware.b4a.BA;

public class Reflection {
    /** The shown activity of the module of ba (ba may be its process BA). */
    public Activity GetActivity(BA ba) {
        BA act = ba.getActivityBA();
        return act != null && act.activity != null ? act.activity : ba.activity;
    }
}
