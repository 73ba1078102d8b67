// Stand-in for the Hitex recycler library's LayoutView: a list (android.widget.ListView) or grid
// (GridView) whose rows the module builds in <prefix>_oncreateviewholder and fills in <prefix>_onbindviewholder.
package wir.hitex.recycler;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * getObject() is a FrameLayout holding the ListView / GridView (child 0) and the empty view (child 1).
 * Each row is a child of the list: a Cell whose child 0 is the row panel given to the subs.
 * A header (Header) is the list's first child while the list is scrolled to the top, a footer its last.
 *
 * Positions (one rule for every list): _onbindviewholder gets the item index counted without the
 * header (0 = first item: setting.java reads Get(position)); _itemclick and _itemlongclick count the
 * header as row 0, so with a header the first item is clicked as 1 (setting.java and home's LVSearch
 * read Get(index - 1)). Without a header both are the item index.
 * With Ripple().DelayClick(true) a row click raises _itemclick after the ripple Duration (ms).
 */
public class Hitex_LayoutView extends AbsObjectWrapper<FrameLayout> {
    BA ba;
    String prefix;
    AbsListView list;
    private Rows adapter;
    private PanelWrapper header, footer, empty;
    private int columns, headerHeight, footerHeight;
    private boolean rtl, fastScroll;
    private int spacing, dividerColor, dividerHeight;
    private boolean spacingEdge;
    private final RippleOptions ripple = new RippleOptions();
    private final CardOptions card = new CardOptions();

    public Builder Initializer(BA ba, String prefix) {
        this.ba = ba;
        this.prefix = prefix.toLowerCase(BA.cul);
        columns = headerHeight = footerHeight = 0;
        rtl = fastScroll = false;
        return new Builder();
    }

    public class Builder {
        public Builder ListView() { columns = 0; return this; }
        public Builder GridView(int spanCount) { columns = Math.max(1, spanCount); return this; }
        public Builder RTL() { rtl = true; return this; }
        public Builder FastScrollType(int type) { fastScroll = true; return this; }
        /** The pull-to-refresh itself is installed by Hitex_RefreshLayout.Initialize. */
        public Builder RefreshLayout() { return this; }
        public Builder Header(int height) { headerHeight = height; return this; }
        public Builder Footer(int height) { footerHeight = height; return this; }

        public void Build() {
            Context c = ba.context;
            Root root = new Root(c);
            header = footer = null;
            if (columns > 0) {
                GridView g = new GridView(c);
                g.setNumColumns(columns);
                g.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
                list = g;
            } else {
                ListView l = new ListView(c);
                header = headerHeight > 0 ? panel(c) : null;
                footer = footerHeight > 0 ? panel(c) : null;
                if (header != null) l.addHeaderView(fixedCell(c, header, headerHeight), null, false);
                if (footer != null) l.addFooterView(fixedCell(c, footer, footerHeight), null, false);
                list = l;
            }
            list.setSelector(new ColorDrawable(Color.TRANSPARENT));
            list.setCacheColorHint(Color.TRANSPARENT);
            if (rtl) list.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            if (fastScroll) {
                list.setVerticalScrollBarEnabled(true);
                list.setScrollbarFadingEnabled(false);
            }
            root.addView(list, new FrameLayout.LayoutParams(-1, -1));
            empty = panel(c);
            empty.getObject().setVisibility(View.GONE);
            root.addView(empty.getObject(), new FrameLayout.LayoutParams(-1, -1));
            adapter = null;
            setObject(root);
            applySpacing();
        }
    }

    private static PanelWrapper panel(Context c) {
        PanelWrapper p = new PanelWrapper();
        p.setObject(new BALayout(c));
        return p;
    }

    private static Cell fixedCell(Context c, PanelWrapper p, int height) {
        Cell cell = new Cell(c, p);
        p.getObject().setLayoutParams(new BALayout.LayoutParams(0, 0, -1, height));
        return cell;
    }

    /** Sets the adapter: from now on the list asks the module for its rows. */
    public void Show() {
        if (adapter == null) {
            adapter = new Rows();
            list.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        updateEmpty();
    }

    public void notifyDataSetChanged() {
        if (adapter != null) adapter.notifyDataSetChanged();
        updateEmpty();
    }

    public void notifyItemRemoved(int position) {
        notifyDataSetChanged();
    }

    public void ScrollToPosition(int position) {
        list.setSelection(position);
    }

    public PanelWrapper getEmptyView() { return empty; }
    public PanelWrapper getHeaderPanel() { return header; }
    public PanelWrapper getFooterPanel() { return footer; }

    private void updateEmpty() {
        if (empty != null) empty.getObject().setVisibility(adapter != null && adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    int itemCount() {
        Object n = ba.raiseEvent(this, prefix + "_getitemcount");
        return n instanceof Number ? ((Number) n).intValue() : 0;
    }

    private int headerCount() {
        return header != null ? 1 : 0;
    }

    /** Gaps between rows (and around them when includeEdge); a negative space counts as 0. */
    public void SpacingItemDecoration(int space, boolean includeEdge) {
        spacing = Math.max(0, space);
        spacingEdge = includeEdge;
        applySpacing();
    }

    private void applySpacing() {
        if (list == null) return;
        int edge = spacingEdge ? spacing : 0;
        list.setPadding(edge, edge, edge, edge);
        list.setClipToPadding(false);
        if (list instanceof GridView) {
            ((GridView) list).setHorizontalSpacing(spacing);
            ((GridView) list).setVerticalSpacing(spacing);
        } else {
            ListView l = (ListView) list;
            l.setDivider(new ColorDrawable(dividerHeight > 0 ? dividerColor : Color.TRANSPARENT));
            l.setDividerHeight(spacing + dividerHeight);
        }
    }

    public DividerOptions Divider() { return new DividerOptions(); }

    public class DividerOptions {
        public DividerOptions Add1(int color, int height) {
            dividerColor = color;
            dividerHeight = Math.max(0, height);
            applySpacing();
            return this;
        }
    }

    public RippleOptions Ripple() { ripple.on = true; return ripple; }

    public static class RippleOptions {
        boolean on, delayClick;
        int color = 0x40000000, duration;
        public RippleOptions Color(int color) { this.color = color; return this; }
        public RippleOptions DelayClick(boolean delay) { delayClick = delay; return this; }
        public RippleOptions Duration(int ms) { duration = ms; return this; }
    }

    public CardOptions CardView() { card.on = true; return card; }

    public static class CardOptions {
        boolean on, compatPadding;
        float radius, elevation;
        int color = Color.WHITE;
        public CardOptions Radius(float r) { radius = r; return this; }
        public CardOptions CardElevation(float e) { elevation = e; return this; }
        public CardOptions UseCompatPadding(boolean b) { compatPadding = b; return this; }
        public CardOptions BackgroundColor(int c) { color = c; return this; }
    }

    public ScrollerOptions FastScroller() { return new ScrollerOptions(); }

    public class ScrollerOptions {
        public ScrollerOptions HandleColor(int color) { list.setVerticalScrollbarThumbDrawable(new ColorDrawable(color)); return this; }
        public ScrollerOptions TrackColor(int color) { list.setVerticalScrollbarTrackDrawable(new ColorDrawable(color)); return this; }
    }

    private void decorate(Cell cell) {
        if (card.on) {
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(card.color);
            bg.setCornerRadius(card.radius);
            cell.setBackground(bg);
            cell.setElevation(card.elevation);
            cell.setClipToOutline(card.radius > 0);
            int pad = card.compatPadding ? (int) card.elevation : 0;
            cell.setPadding(pad, pad, pad, pad);
        }
        if (ripple.on && !(cell.getForeground() instanceof RippleDrawable))
            cell.setForeground(new RippleDrawable(ColorStateList.valueOf(ripple.color), null, new ColorDrawable(Color.WHITE)));
    }

    private void click(final Cell cell, final String event) {
        final int index = cell.position + headerCount();
        Runnable r = () -> ba.raiseEvent(this, prefix + event, cell.panel, index);
        if (ripple.on && ripple.delayClick && event.equals("_itemclick")) BA.handler.postDelayed(r, ripple.duration);
        else r.run();
    }

    /** Asks the module for its rows. The count is read again at each layout; a change the module did
     *  not notify is notified here, so the list never lays out a stale count. */
    private class Rows extends BaseAdapter {
        private int count = -1;

        @Override
        public int getCount() {
            if (ba.isActivityPaused() && count >= 0)
                return count; // the module is away: keep the rows it gave
            int n = itemCount();
            if (n != count) {
                count = n;
                notifyDataSetChanged();
                updateEmpty();
            }
            return count;
        }

        @Override
        public Object getItem(int position) { return null; }

        @Override
        public long getItemId(int position) { return position; }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Cell cell = (Cell) convertView;
            if (cell == null) {
                PanelWrapper p = panel(parent.getContext());
                cell = new Cell(parent.getContext(), p);
                final Cell c = cell;
                if (ba.subExists(prefix + "_itemclick")) cell.setOnClickListener(v -> click(c, "_itemclick"));
                if (ba.subExists(prefix + "_itemlongclick")) cell.setOnLongClickListener(v -> {
                    click(c, "_itemlongclick");
                    return true;
                });
                ba.raiseEvent(Hitex_LayoutView.this, prefix + "_oncreateviewholder", p, 0);
            }
            cell.position = position;
            decorate(cell);
            ba.raiseEvent(Hitex_LayoutView.this, prefix + "_onbindviewholder", cell.panel, position);
            return cell;
        }
    }

    /** One row: holds the row panel at the size its BALayout params give (width -1 or -2 fills the
     *  row, height -1 or -2 wraps the panel's views). */
    static class Cell extends ViewGroup {
        final PanelWrapper panel;
        int position;

        Cell(Context c, PanelWrapper panel) {
            super(c);
            this.panel = panel;
            addView(panel.getObject(), new BALayout.LayoutParams(0, 0, -1, -2));
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            View row = getChildAt(0);
            int w = MeasureSpec.getSize(widthSpec);
            ViewGroup.LayoutParams lp = row.getLayoutParams();
            int rw = lp.width >= 0 ? lp.width : Math.max(0, w - getPaddingLeft() - getPaddingRight());
            int rh = lp.height;
            if (rh < 0) {
                row.measure(MeasureSpec.makeMeasureSpec(rw, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1 << 16, MeasureSpec.AT_MOST));
                rh = 0;
                ViewGroup g = (ViewGroup) row;
                for (int i = 0; i < g.getChildCount(); i++) {
                    View v = g.getChildAt(i);
                    if (v.getVisibility() == View.GONE) continue;
                    int top = v.getLayoutParams() instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) v.getLayoutParams()).top : 0;
                    rh = Math.max(rh, top + v.getMeasuredHeight());
                }
            }
            row.measure(MeasureSpec.makeMeasureSpec(rw, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(rh, MeasureSpec.EXACTLY));
            setMeasuredDimension(w, rh + getPaddingTop() + getPaddingBottom());
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            View row = getChildAt(0);
            row.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + row.getMeasuredWidth(), getPaddingTop() + row.getMeasuredHeight());
        }
    }

    /** The FrameLayout returned by getObject(); a Hitex_RefreshLayout watches its touches. */
    static class Root extends FrameLayout {
        View.OnTouchListener watcher;

        Root(Context c) {
            super(c);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent e) {
            if (watcher != null) watcher.onTouch(this, e);
            return super.dispatchTouchEvent(e);
        }
    }
}
