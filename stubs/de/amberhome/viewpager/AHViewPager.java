// Stand-in for the AHViewPager library: a pager over the panels of an AHPageContainer. It shows only
// the current page; a horizontal fling (when paging is enabled) or GotoPage changes it and raises
// <prefix>_pagechanged(position) then <prefix>_pagescrolled(position, 0, 0).
package de.amberhome.viewpager;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AHViewPager extends ViewWrapper<FrameLayout> {
    private AHPageContainer container;
    private int current;
    private boolean pagingEnabled = true;

    /** The pager's view: a frame that watches for horizontal flings over its pages. */
    private class PagerView extends FrameLayout {
        private final GestureDetector detector;

        PagerView(Context context) {
            super(context);
            detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                    if (!pagingEnabled || Math.abs(vx) <= 2 * Math.abs(vy))
                        return false;
                    GotoPage(vx < 0 ? current + 1 : current - 1, true);
                    return true;
                }
            });
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            detector.onTouchEvent(ev);
            return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    protected FrameLayout createView(Context context) {
        return new PagerView(context);
    }

    public void Initialize2(BA ba, AHPageContainer container, String eventName) {
        Initialize(ba, eventName);
        setPageContainer(container);
    }

    public void setPageContainer(AHPageContainer container) {
        this.container = container;
        container.pager = this;
        pagesChanged();
    }

    /** Puts the container's pages in the frame and shows the current one. */
    void pagesChanged() {
        FrameLayout f = getObject();
        for (View page : container.pages) {
            if (page.getParent() != f) {
                if (page.getParent() instanceof ViewGroup)
                    ((ViewGroup) page.getParent()).removeView(page);
                f.addView(page, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        showCurrent();
    }

    private void showCurrent() {
        for (int i = 0; i < container.pages.size(); i++)
            container.pages.get(i).setVisibility(i == current ? View.VISIBLE : View.GONE);
    }

    private int clamp(int page) {
        int n = container == null ? 0 : container.pages.size();
        return Math.max(0, Math.min(page, n - 1));
    }

    public int getCurrentPage() {
        return current;
    }

    /** Shows the page without raising events. */
    public void setCurrentPage(int page) {
        current = container == null ? page : clamp(page);
        if (container != null)
            showCurrent();
    }

    /** Shows the page and, when it changed, raises pagechanged and pagescrolled. */
    public void GotoPage(int page, boolean smooth) {
        int p = clamp(page);
        if (p == current)
            return;
        current = p;
        showCurrent();
        ba.raiseEvent(this, eventName + "_pagechanged", p);
        ba.raiseEvent(this, eventName + "_pagescrolled", p, 0f, 0);
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    /** Space between pages while sliding; this pager shows one page at a time, so it is not drawn. */
    public void setPageMargin(int margin) {
    }

    public void SendToBack() {
        View v = getObject();
        if (v.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) v.getParent();
            parent.removeView(v);
            parent.addView(v, 0);
        }
    }
}
