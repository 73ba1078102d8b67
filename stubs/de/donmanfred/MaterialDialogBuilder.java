// Stand-in for the MaterialDialogs B4A wrapper (de.donmanfred): a fluent builder that shows an
// android.app.AlertDialog. Each button raises <prefix>_onany("POSITIVE" | "NEGATIVE" | "NEUTRAL").
package de.donmanfred;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import com.afollestad.materialdialogs.GravityEnum;

public class MaterialDialogBuilder {
    private BA ba;
    private String eventName;
    private CharSequence title, content, positiveText, negativeText, neutralText;
    private CharSequence inputHint, inputPrefill;
    private boolean hasInput;
    private Integer titleColor, contentColor, positiveColor, negativeColor, neutralColor, backgroundColor, widgetColor, rippleColor;
    private GravityEnum titleGravity, contentGravity;
    private Typeface titleFont, contentFont;
    private Drawable icon;
    private boolean cancelable, canceledOnTouchOutside, autoDismiss;
    private boolean showProgress, progressIndeterminate, progressHorizontal;
    private int progressMax;
    /** The dialog last built by this builder: hide() closes it. */
    private AlertDialog dialog;

    /** Starts a new dialog description; the buttons raise events on the module of ba. */
    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName == null ? "" : eventName.toLowerCase(BA.cul);
        title = content = positiveText = negativeText = neutralText = inputHint = inputPrefill = null;
        titleColor = contentColor = positiveColor = negativeColor = neutralColor = backgroundColor = widgetColor = rippleColor = null;
        titleGravity = contentGravity = null;
        titleFont = contentFont = null;
        icon = null;
        hasInput = showProgress = progressIndeterminate = progressHorizontal = false;
        cancelable = canceledOnTouchOutside = autoDismiss = true;
        progressMax = 100;
    }

    public MaterialDialogBuilder title(CharSequence t) { title = t; return this; }
    public MaterialDialogBuilder titleColor(int c) { titleColor = c; return this; }
    /** 0 start, 1 center, 2 end. */
    public MaterialDialogBuilder titleGravity(int g) { titleGravity = GravityEnum.values()[Math.max(0, Math.min(2, g))]; return this; }
    public MaterialDialogBuilder content(CharSequence c) { content = c; return this; }
    public MaterialDialogBuilder contentColor(int c) { contentColor = c; return this; }
    public MaterialDialogBuilder contentGravity(GravityEnum g) { contentGravity = g; return this; }
    public MaterialDialogBuilder positiveText(CharSequence t) { positiveText = t; return this; }
    public MaterialDialogBuilder positiveColor(int c) { positiveColor = c; return this; }
    public MaterialDialogBuilder negativeText(CharSequence t) { negativeText = t; return this; }
    public MaterialDialogBuilder negativeColor(int c) { negativeColor = c; return this; }
    public MaterialDialogBuilder neutralText(CharSequence t) { neutralText = t; return this; }
    public MaterialDialogBuilder neutralColor(int c) { neutralColor = c; return this; }
    public MaterialDialogBuilder cancelable(boolean b) { cancelable = b; return this; }
    public MaterialDialogBuilder canceledOnTouchOutside(boolean b) { canceledOnTouchOutside = b; return this; }
    /** With false, a button raises its event but leaves the dialog open. */
    public MaterialDialogBuilder autoDismiss(boolean b) { autoDismiss = b; return this; }
    public MaterialDialogBuilder icon(Drawable d) { icon = d; return this; }
    /** The AlertDialog's icon view already keeps the icon at its default size. */
    public MaterialDialogBuilder limitIconToDefaultSize() { return this; }
    /** The first font is for the title and buttons, the second for the content. */
    public MaterialDialogBuilder typeface(Typeface medium, Typeface regular) { titleFont = medium; contentFont = regular; return this; }
    public MaterialDialogBuilder buttonRippleColor(int c) { rippleColor = c; return this; }
    public MaterialDialogBuilder backgroundColor(int c) { backgroundColor = c; return this; }
    /** The AlertDialog places and stacks its buttons itself: the next three are accepted and have no effect. */
    public MaterialDialogBuilder buttonsGravity(int g) { return this; }
    public MaterialDialogBuilder btnStackedGravity(GravityEnum g) { return this; }
    public MaterialDialogBuilder forceStacking(boolean b) { return this; }
    /** Shows a progress bar: indeterminate (spinning or sliding) or counting up to max. */
    public MaterialDialogBuilder progressType(boolean indeterminate, int max) {
        showProgress = true;
        progressIndeterminate = indeterminate;
        progressMax = max;
        return this;
    }
    /** true: a horizontal bar instead of a circle. */
    public MaterialDialogBuilder progressIndeterminateStyle(boolean horizontal) { progressHorizontal = horizontal; return this; }
    public MaterialDialogBuilder widgetColor(int c) { widgetColor = c; return this; }

    /**
     * Adds a number field (hint, prefilled text). The positive button then raises
     * <prefix>_oninput(text) before <prefix>_onany("POSITIVE").
     */
    public MaterialDialogBuilder input(CharSequence hint, CharSequence prefill) {
        hasInput = true;
        inputHint = hint;
        inputPrefill = prefill;
        return this;
    }

    public MaterialDialog build() {
        Context ctx = ba.context;
        AlertDialog.Builder b = new AlertDialog.Builder(ctx);
        if (title != null) b.setTitle(title);
        if (content != null) b.setMessage(content);
        if (icon != null) b.setIcon(icon);
        if (positiveText != null) b.setPositiveButton(positiveText, null);
        if (negativeText != null) b.setNegativeButton(negativeText, null);
        if (neutralText != null) b.setNeutralButton(neutralText, null);
        b.setCancelable(cancelable);
        EditText input = null;
        if (showProgress || hasInput) {
            LinearLayout box = new LinearLayout(ctx);
            box.setOrientation(LinearLayout.VERTICAL);
            int pad = Math.round(20 * ctx.getResources().getDisplayMetrics().density);
            box.setPadding(pad, pad / 2, pad, pad / 2);
            if (showProgress) {
                // In MaterialDialogs, determinate progress is always a horizontal bar with a
                // percentage label. Here it is a circle unless progressIndeterminateStyle(true)
                // was called, and no label is shown in either case.
                ProgressBar bar = progressHorizontal
                        ? new ProgressBar(ctx, null, android.R.attr.progressBarStyleHorizontal)
                        : new ProgressBar(ctx);
                bar.setIndeterminate(progressIndeterminate);
                bar.setMax(progressMax);
                if (widgetColor != null) {
                    bar.setIndeterminateTintList(ColorStateList.valueOf(widgetColor));
                    bar.setProgressTintList(ColorStateList.valueOf(widgetColor));
                }
                box.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            if (hasInput) {
                input = new EditText(ctx);
                // This stub limits the field to digits. MaterialDialogs' input() accepts any text
                // unless inputType() is called.
                input.setInputType(InputType.TYPE_CLASS_NUMBER);
                input.setSingleLine(true);
                if (inputHint != null) input.setHint(inputHint);
                if (inputPrefill != null) input.setText(inputPrefill);
                if (contentFont != null) input.setTypeface(contentFont);
                if (widgetColor != null) input.setBackgroundTintList(ColorStateList.valueOf(widgetColor));
                box.addView(input, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            b.setView(box);
        }
        AlertDialog d = b.create();
        d.setCanceledOnTouchOutside(canceledOnTouchOutside);
        if (backgroundColor != null && d.getWindow() != null)
            d.getWindow().setBackgroundDrawable(new ColorDrawable(backgroundColor));
        dialog = d;
        return new MaterialDialog(d, input);
    }

    /** Closes the dialog this builder showed last, if it is still open. */
    public void hide() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    /** A built dialog: show() puts it on screen and wires its buttons. */
    public class MaterialDialog {
        private final AlertDialog d;
        private final EditText input;
        private final BA eba = ba;
        private final String event = eventName;
        private final boolean dismissOnClick = autoDismiss;
        private final Integer tColor = titleColor, cColor = contentColor, ripple = rippleColor;
        private final GravityEnum tGravity = titleGravity, cGravity = contentGravity;
        private final Typeface tFont = titleFont, cFont = contentFont;
        private final Integer[] buttonColors = {positiveColor, negativeColor, neutralColor};

        MaterialDialog(AlertDialog d, EditText input) {
            this.d = d;
            this.input = input;
        }

        public AlertDialog getObject() {
            return d;
        }

        public void show() {
            d.show();
            TextView msg = d.findViewById(android.R.id.message);
            if (msg != null) style(msg, cColor, cFont, cGravity);
            int titleId = d.getContext().getResources().getIdentifier("alertTitle", "id", "android");
            // If the platform has no alertTitle id, this stub applies no title colour, font or
            // gravity. MaterialDialogs applies them to its own title view.
            TextView tv = titleId == 0 ? null : d.findViewById(titleId);
            if (tv != null) style(tv, tColor, tFont, tGravity);
            int[] which = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL};
            String[] names = {"POSITIVE", "NEGATIVE", "NEUTRAL"};
            for (int i = 0; i < 3; i++) {
                Button btn = d.getButton(which[i]);
                if (btn == null || btn.getVisibility() != View.VISIBLE) continue;
                if (buttonColors[i] != null) btn.setTextColor(buttonColors[i]);
                if (tFont != null) btn.setTypeface(tFont);
                if (ripple != null)
                    btn.setBackground(new RippleDrawable(ColorStateList.valueOf(ripple), null, new ColorDrawable(Color.WHITE)));
                final String name = names[i];
                btn.setOnClickListener(v -> click(name));
            }
        }

        private void click(String name) {
            if (event.length() > 0) {
                if (input != null && name.equals("POSITIVE"))
                    eba.raiseEvent(MaterialDialogBuilder.this, event + "_oninput", input.getText().toString());
                eba.raiseEvent(MaterialDialogBuilder.this, event + "_onany", name);
            }
            if (dismissOnClick && d.isShowing())
                d.dismiss();
        }

        private void style(TextView tv, Integer color, Typeface font, GravityEnum gravity) {
            if (color != null) tv.setTextColor(color);
            if (font != null) tv.setTypeface(font);
            if (gravity != null) {
                tv.setGravity(gravity.getGravityInt());
                tv.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
            }
        }
    }
}
