// Stand-in for the material-dialogs library's GravityEnum: where a dialog text or button row sits.
// The order matters: the B4A wrapper's int gravities (0, 1, 2) are these ordinals.
package com.afollestad.materialdialogs;

public enum GravityEnum {
    START, CENTER, END;

    /** The android.view.Gravity value for a text view. */
    public int getGravityInt() {
        switch (this) {
            case CENTER: return android.view.Gravity.CENTER_HORIZONTAL | android.view.Gravity.CENTER_VERTICAL;
            case END: return android.view.Gravity.END | android.view.Gravity.CENTER_VERTICAL;
            default: return android.view.Gravity.START | android.view.Gravity.CENTER_VERTICAL;
        }
    }
}
