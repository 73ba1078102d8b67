// Stand-in for the AppCompat library's ACButton: a Button, with a colour for each state.
package de.amberhome.objects.appcompat;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.Button;
import anywheresoftware.b4a.objects.TextViewWrapper;

public class ACButtonWrapper extends TextViewWrapper<Button> {
    @Override
    protected Button createView(Context context) {
        return new Button(context);
    }

    /** Background colours while pressed, while enabled, and while disabled. */
    public void SetButtonColors(int pressed, int enabled, int disabled) {
        StateListDrawable d = new StateListDrawable();
        d.addState(new int[]{-android.R.attr.state_enabled}, new ColorDrawable(disabled));
        d.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(pressed));
        d.addState(new int[0], new ColorDrawable(enabled));
        getObject().setBackground(d);
    }
}
