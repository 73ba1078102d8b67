// Stand-in for the AppCompat library's ACRadioButton: a RadioButton. Checking one unchecks the other
// radio buttons of the same parent; it raises <prefix>_checkedchange(checked).
package de.amberhome.objects.appcompat;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RadioButton;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.TextViewWrapper;

public class ACRadioButtonWrapper extends TextViewWrapper<RadioButton> {
    @Override
    protected RadioButton createView(Context context) {
        return new RadioButton(context);
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        final Object sender = this;
        final boolean raise = ba.subExists(eventName + "_checkedchange");
        getObject().setOnCheckedChangeListener((b, checked) -> {
            if (checked && b.getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) b.getParent();
                for (int i = 0; i < parent.getChildCount(); i++)
                    if (parent.getChildAt(i) != b && parent.getChildAt(i) instanceof RadioButton)
                        ((RadioButton) parent.getChildAt(i)).setChecked(false);
            }
            if (raise)
                ba.raiseEvent(sender, eventName + "_checkedchange", checked);
        });
    }

    public boolean getChecked() {
        return getObject().isChecked();
    }

    public void setChecked(boolean checked) {
        getObject().setChecked(checked);
    }
}
