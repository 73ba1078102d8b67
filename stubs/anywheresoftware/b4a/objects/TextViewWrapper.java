// Stand-in for the B4A runtime: the shared text members of labels, buttons and edit texts.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
    public String getText() { return getObject().getText().toString(); }
    public void setText(CharSequence text) { getObject().setText(text); }
    public void setTextColor(int color) { getObject().setTextColor(color); }
    public int getTextColor() { return getObject().getCurrentTextColor(); }
    public void setTextSize(float size) { getObject().setTextSize(TypedValue.COMPLEX_UNIT_SP, size); }
    public float getTextSize() { return getObject().getTextSize() / getObject().getResources().getDisplayMetrics().scaledDensity; }
    public void setTypeface(Typeface tf) { getObject().setTypeface(tf); }
    public Typeface getTypeface() { return getObject().getTypeface(); }
    public void setGravity(int gravity) { getObject().setGravity(gravity); }
    public int getGravity() { return getObject().getGravity(); }
    public void setSingleLine(boolean single) { getObject().setSingleLine(single); }
    /** "START", "MIDDLE", "END", "MARQUEE" or "NONE". */
    public void setEllipsize(String mode) { getObject().setEllipsize("NONE".equals(mode) ? null : android.text.TextUtils.TruncateAt.valueOf(mode)); }
}
