// Stand-in for the AnimationPlus library: an android.view.animation animation started on a view.
package flm.b4a.animationplus;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationPlusWrapper extends AbsObjectWrapper<Animation> {
    /** A fade from the alpha from to the alpha to (the event name has no subs in this app). */
    public void InitializeAlpha(BA ba, String eventName, float from, float to) {
        setObject(new AlphaAnimation(from, to));
    }

    public void setDuration(long ms) {
        getObject().setDuration(ms);
    }

    public void Start(View view) {
        view.startAnimation(getObject());
    }
}
