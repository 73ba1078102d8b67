// Stand-in for the B4A runtime: the base of the view wrappers. Initialize creates the view and
// raises <event>_click and <event>_longclick on the module that owns the BA.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;
    protected BA ba;
    protected String eventName;

    /** Creates the view; the wrappers that hold other view types override it. */
    @SuppressWarnings("unchecked")
    protected T createView(Context context) {
        return (T) new View(context);
    }

    public void Initialize(BA ba, String eventName) {
        if (!IsInitialized())
            setObject(createView(ba.context));
        innerInitialize(ba, eventName.toLowerCase(BA.cul), true);
    }

    /**
     * keepOldObject is ignored in this stub, so the view already set is always kept; B4A sets a
     * new plain View when it is false.
     */
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        this.ba = ba;
        this.eventName = eventName;
        final Object sender = this;
        if (ba.subExists(eventName + "_click"))
            getObject().setOnClickListener(v -> ba.raiseEvent(sender, eventName + "_click"));
        if (ba.subExists(eventName + "_longclick"))
            getObject().setOnLongClickListener(v -> {
                ba.raiseEvent(sender, eventName + "_longclick");
                return true;
            });
    }

    private BALayout.LayoutParams params() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (lp instanceof BALayout.LayoutParams)
            return (BALayout.LayoutParams) lp;
        BALayout.LayoutParams p = lp == null ? new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new BALayout.LayoutParams(0, 0, lp.width, lp.height);
        getObject().setLayoutParams(p);
        return p;
    }

    private void update() {
        getObject().setLayoutParams(getObject().getLayoutParams());
    }

    public int getLeft() { return params().left; }
    public int getTop() { return params().top; }
    public int getWidth() { return params().width; }
    public int getHeight() { return params().height; }
    public void setLeft(int v) { params().left = v; update(); }
    public void setTop(int v) { params().top = v; update(); }
    public void setWidth(int v) { params().width = v; update(); }
    public void setHeight(int v) { params().height = v; update(); }

    public void SetLayout(int left, int top, int width, int height) {
        BALayout.LayoutParams p = params();
        p.left = left;
        p.top = top;
        p.width = width;
        p.height = height;
        update();
    }

    public boolean getVisible() { return getObject().getVisibility() == View.VISIBLE; }
    public void setVisible(boolean v) { getObject().setVisibility(v ? View.VISIBLE : View.GONE); }
    public boolean getEnabled() { return getObject().isEnabled(); }
    public void setEnabled(boolean v) { getObject().setEnabled(v); }
    public void setColor(int color) { getObject().setBackgroundColor(color); }
    public void setBackground(Drawable d) { getObject().setBackground(d); }
    public Drawable getBackground() { return getObject().getBackground(); }
    public Object getTag() { return getObject().getTag(); }
    public void setTag(Object tag) { getObject().setTag(tag); }
    public void RequestFocus() { getObject().requestFocus(); }
    public void BringToFront() { getObject().bringToFront(); }

    /** Moves the view to the bottom of its parent's drawing order. */
    public void SendToBack() {
        if (getObject().getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getObject().getParent();
            ViewGroup.LayoutParams lp = getObject().getLayoutParams();
            parent.removeView(getObject());
            parent.addView(getObject(), 0, lp);
        }
    }

    /** Padding as {left, top, right, bottom}. */
    public void setPadding(int[] p) { getObject().setPadding(p[0], p[1], p[2], p[3]); }
    public void Invalidate() { getObject().invalidate(); }

    public void RemoveView() {
        if (getObject().getParent() instanceof ViewGroup)
            ((ViewGroup) getObject().getParent()).removeView(getObject());
    }

    public int getColor() {
        Drawable d = getObject().getBackground();
        return d instanceof ColorDrawable ? ((ColorDrawable) d).getColor() : 0;
    }
}
