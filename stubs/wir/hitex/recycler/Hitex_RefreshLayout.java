// Stand-in for the Hitex recycler library's RefreshLayout: pull-to-refresh on a Hitex_LayoutView.
// Its object is the list's FrameLayout; pulling down 64dip while the list is at its top (or calling
// Refresh()) shows the spinner and raises <prefix>_onrefresh(direction).
package wir.hitex.recycler;

import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class Hitex_RefreshLayout extends AbsObjectWrapper<FrameLayout> {
    public static final int DIRECTION_TOP = 0;
    private BA ba;
    private String prefix;
    private ProgressBar spinner;
    private int direction = DIRECTION_TOP;
    private float startY = Float.NaN;
    private boolean atTop;

    public void Initialize(BA ba, Hitex_LayoutView layoutView, String prefix) {
        this.ba = ba;
        this.prefix = prefix.toLowerCase(BA.cul);
        Hitex_LayoutView.Root root = (Hitex_LayoutView.Root) layoutView.getObject();
        setObject(root);
        spinner = new ProgressBar(root.getContext());
        spinner.setIndeterminate(true);
        spinner.setVisibility(View.GONE);
        int size = (int) (40 * root.getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        lp.topMargin = size / 2;
        root.addView(spinner, lp);
        final float trigger = 64 * root.getResources().getDisplayMetrics().density;
        root.watcher = (v, e) -> {
            int a = e.getActionMasked();
            if (a == MotionEvent.ACTION_UP || a == MotionEvent.ACTION_CANCEL) {
                startY = Float.NaN;
            } else if (Float.isNaN(startY)) {
                startY = e.getY();
                atTop = !layoutView.list.canScrollVertically(-1);
            } else if (a == MotionEvent.ACTION_MOVE && atTop && !refreshing() && e.getY() - startY > trigger) {
                atTop = false;
                Refresh();
            }
            return false;
        };
    }

    /** What a completed pull does: shows the spinner and raises <prefix>_onrefresh(direction). */
    public void Refresh() {
        setRefreshing(true);
        ba.raiseEvent(this, prefix + "_onrefresh", direction);
    }

    /** Only a pull from the top exists. */
    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setSchemeColors(int... colors) {
        if (colors.length > 0) spinner.setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
    }

    public void setRefreshing(boolean refreshing) {
        spinner.setVisibility(refreshing ? View.VISIBLE : View.GONE);
    }

    private boolean refreshing() {
        return spinner.getVisibility() == View.VISIBLE;
    }
}
