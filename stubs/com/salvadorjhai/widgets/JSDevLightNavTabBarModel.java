// Stand-in for the JSDevLightNavTabBar library's model: one tab (icon glyph, title) with a badge.
package com.salvadorjhai.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class JSDevLightNavTabBarModel {
    private String title = "", icon = "";
    private Typeface iconFont;
    private String badgeTitle = "";
    private boolean badgeShown;
    FrameLayout view;
    private TextView iconView, titleView, badgeView;

    /** icon: a glyph of iconFont (or "" for none); title: the text under it. */
    public void Initialize(String title, String icon, Typeface iconFont) {
        this.title = title;
        this.icon = icon;
        this.iconFont = iconFont;
    }

    public void setBadgeTitle(String text) {
        badgeTitle = text;
        if (badgeView != null) badgeView.setText(text);
    }

    /** Changes the badge text of a tab already on screen. */
    public void UpdateBadgeTitle(String text) {
        setBadgeTitle(text);
    }

    public void ShowBadge() {
        badgeShown = true;
        if (badgeView != null) badgeView.setVisibility(View.VISIBLE);
    }

    /** Builds the tab's view for a bar. */
    View createView(Context context) {
        float dp = context.getResources().getDisplayMetrics().density;
        view = new FrameLayout(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        iconView = new TextView(context);
        iconView.setGravity(Gravity.CENTER);
        iconView.setTextSize(22);
        if (iconFont != null) iconView.setTypeface(iconFont);
        iconView.setText(icon);
        iconView.setVisibility(icon.length() > 0 ? View.VISIBLE : View.GONE);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(11);
        titleView.setSingleLine(true);
        titleView.setText(title);
        box.addView(iconView);
        box.addView(titleView);
        view.addView(box, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
        badgeView = new TextView(context);
        badgeView.setTextColor(Color.WHITE);
        badgeView.setTextSize(10);
        badgeView.setGravity(Gravity.CENTER);
        badgeView.setMinWidth(Math.round(16 * dp));
        badgeView.setPadding(Math.round(4 * dp), 0, Math.round(4 * dp), 0);
        GradientDrawable round = new GradientDrawable();
        round.setColor(Color.RED);
        round.setCornerRadius(8 * dp);
        badgeView.setBackground(round);
        badgeView.setText(badgeTitle);
        badgeView.setVisibility(badgeShown ? View.VISIBLE : View.GONE);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, Math.round(16 * dp), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        lp.topMargin = Math.round(2 * dp);
        lp.leftMargin = Math.round(18 * dp);
        view.addView(badgeView, lp);
        return view;
    }

    void setColor(int color) {
        if (iconView != null) {
            iconView.setTextColor(color);
            titleView.setTextColor(color);
        }
    }
}
