// Stand-in for the AppCompat library's ACToolbarLight: the same toolbar as ACToolbarDark, with dark
// text for a light background.
package de.amberhome.objects.appcompat;

import android.graphics.Color;

public class ACToolbarLightWrapper extends ACToolbarDarkWrapper {
    @Override
    protected int textColor() {
        return Color.BLACK;
    }
}
