// Stand-in for the AppCompat library's ACCheckBox: a CheckBox that raises
// <prefix>_checkedchange(checked).
package de.amberhome.objects.appcompat;

import android.content.Context;
import android.widget.CheckBox;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.TextViewWrapper;

public class ACCheckBoxWrapper extends TextViewWrapper<CheckBox> {
    @Override
    protected CheckBox createView(Context context) {
        return new CheckBox(context);
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        final Object sender = this;
        if (ba.subExists(eventName + "_checkedchange"))
            getObject().setOnCheckedChangeListener((b, checked) -> ba.raiseEvent(sender, eventName + "_checkedchange", checked));
    }

    public boolean getChecked() {
        return getObject().isChecked();
    }

    public void setChecked(boolean checked) {
        getObject().setChecked(checked);
    }
}
