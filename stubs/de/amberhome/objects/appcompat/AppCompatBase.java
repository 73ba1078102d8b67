// Stand-in for the AppCompat library's AppCompatBase: theme colours and the ripple click effect.
// The app keeps its theme colours as numbers in the default SharedPreferences (colorPrimary, ...).
package de.amberhome.objects.appcompat;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;
import android.view.View;
import anywheresoftware.b4a.BA;

public class AppCompatBase {
    /**
     * The colour of a theme attribute (colorPrimary, colorPrimaryDark, colorAccent, ...): the app's
     * stored colour of that name when set, else the attribute of the activity's theme, else a
     * fixed indigo.
     */
    public int GetThemeAttribute(BA ba, String name) {
        SharedPreferences prefs = android.preference.PreferenceManager.getDefaultSharedPreferences(BA.applicationContext);
        Object stored = prefs.getAll().get(name);
        if (stored instanceof Number)
            return ((Number) stored).intValue();
        if (stored instanceof String && ((String) stored).trim().length() > 0) {
            try {
                return (int) Double.parseDouble(((String) stored).trim());
            } catch (NumberFormatException e) {
                // not a number: fall back to the theme
            }
        }
        int attr = ba.context.getResources().getIdentifier(name, "attr", "android");
        TypedValue tv = new TypedValue();
        if (attr != 0 && ba.context.getTheme().resolveAttribute(attr, tv, true)
                && tv.type >= TypedValue.TYPE_FIRST_COLOR_INT && tv.type <= TypedValue.TYPE_LAST_COLOR_INT)
            return tv.data;
        return 0xFF3F51B5;
    }

    /** Gives the view a grey ripple when touched; borderless: the ripple is not clipped to the view. */
    public void SetClickEffect(BA ba, View view, boolean borderless) {
        ColorStateList grey = ColorStateList.valueOf(0x40000000);
        view.setBackground(new RippleDrawable(grey, view.getBackground(), borderless ? null : new ColorDrawable(Color.WHITE)));
        view.setClickable(true);
    }
}
