// Stand-in for the JSDevLightNavTabBar library: a row of tabs (models) with badges. A tab tap moves
// the bound AHViewPager to that page; setModelIndex marks the active tab.
package com.salvadorjhai.widgets;

import android.content.Context;
import android.widget.LinearLayout;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import de.amberhome.viewpager.AHViewPager;
import java.util.ArrayList;

public class JSDevLightNavTabBar extends ViewWrapper<LinearLayout> {
    private final ArrayList<JSDevLightNavTabBarModel> models = new ArrayList<>();
    private AHViewPager pager;
    private int index;
    private int activeColor = 0xFFFFFFFF, inactiveColor = 0xB3FFFFFF;

    @Override
    protected LinearLayout createView(Context context) {
        LinearLayout l = new LinearLayout(context);
        l.setOrientation(LinearLayout.HORIZONTAL);
        return l;
    }

    /** Adds a tab at the end of the row; tab i stands for page i of the pager. */
    public void AddModel(JSDevLightNavTabBarModel model) {
        final int i = models.size();
        models.add(model);
        getObject().addView(model.createView(getObject().getContext()), new LinearLayout.LayoutParams(0, -1, 1f));
        model.view.setOnClickListener(v -> {
            if (pager != null) pager.GotoPage(i, true);
            setModelIndex(i);
        });
        model.setColor(i == index ? activeColor : inactiveColor);
    }

    /** Taps on the tabs then move this pager. */
    public void setViewPager(AHViewPager pager) {
        this.pager = pager;
    }

    public void setModelIndex(int i) {
        index = i;
        for (int k = 0; k < models.size(); k++)
            models.get(k).setColor(k == i ? activeColor : inactiveColor);
    }

    /** Text colours of the active tab and of the others. */
    public void setActiveColor(int color) {
        activeColor = color;
        setModelIndex(index);
    }

    public void setInactiveColor(int color) {
        inactiveColor = color;
        setModelIndex(index);
    }
}
