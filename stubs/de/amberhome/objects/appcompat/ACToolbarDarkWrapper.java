// Stand-in for the AppCompat library's ACToolbarDark: a toolbar (android.widget.Toolbar) with light
// text on a dark background, that can serve as the activity's action bar.
package de.amberhome.objects.appcompat;

import android.content.Context;
import android.graphics.Color;
import android.widget.Toolbar;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import de.amberhome.objects.internal.InternalToolbar;

public class ACToolbarDarkWrapper extends ViewWrapper<Toolbar> {
    @Override
    protected Toolbar createView(Context context) {
        return new InternalToolbar(context);
    }

    /** The colour of the title and subtitle. */
    protected int textColor() {
        return Color.WHITE;
    }

    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        getObject().setTitleTextColor(textColor());
        getObject().setSubtitleTextColor(textColor());
    }

    public void setTitle(CharSequence title) {
        getObject().setTitle(title);
    }

    public CharSequence getTitle() {
        return getObject().getTitle();
    }

    public void setElevation(float elevation) {
        getObject().setElevation(elevation);
    }

    /** Makes this toolbar the action bar of the activity: it shows the options menu. */
    public void SetAsActionBar(BA ba) {
        ba.activity.setActionBar(getObject());
    }
}
