// Stand-in for the "parsrtltoolbar" helper class module (from the AppCompat toolbar example): lays a
// toolbar out right-to-left and styles its title text.
package de.amberhome.appcompat.toolbarmenuexample;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import de.amberhome.objects.appcompat.ACToolbarDarkWrapper;

public class parsrtltoolbar {
    /** Puts the toolbar's title, navigation and menu in right-to-left order. */
    public String _initactoolbardark(ACToolbarDarkWrapper toolbar) {
        Toolbar t = toolbar.getObject();
        t.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        t.setTextDirection(View.TEXT_DIRECTION_RTL);
        return "";
    }

    /** Sets the title's text size (sp), font and colour; later titles keep them. */
    public String _titleactoolbardark(ACToolbarDarkWrapper toolbar, float size, TypefaceWrapper font, int color) {
        Toolbar t = toolbar.getObject();
        t.setTitleTextColor(color);
        CharSequence title = t.getTitle();
        boolean empty = TextUtils.isEmpty(title);
        if (empty)
            t.setTitle(" "); // the toolbar makes its title view on the first non-empty title
        TextView tv = titleView(t);
        if (tv != null) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            Typeface tf = font == null ? null : font.getObject();
            if (tf != null)
                tv.setTypeface(tf);
            tv.setTextColor(color);
        }
        if (empty)
            t.setTitle(title);
        return "";
    }

    private static TextView titleView(Toolbar t) {
        CharSequence title = t.getTitle();
        for (int i = 0; i < t.getChildCount(); i++) {
            View v = t.getChildAt(i);
            if (v instanceof TextView && TextUtils.equals(((TextView) v).getText(), title))
                return (TextView) v;
        }
        return null;
    }
}
