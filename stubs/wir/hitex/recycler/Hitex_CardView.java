// Stand-in for the Hitex recycler library's CardView: a panel with a white rounded background and
// an elevation; getPanel() is the same panel, holding the card's views.
package wir.hitex.recycler;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class Hitex_CardView extends ViewWrapper<BALayout> {
    @Override
    protected BALayout createView(Context context) {
        BALayout card = new BALayout(context);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        card.setBackground(bg);
        card.setClipToOutline(true);
        return card;
    }

    public void setRadius(float radius) {
        if (getObject().getBackground() instanceof GradientDrawable)
            ((GradientDrawable) getObject().getBackground()).setCornerRadius(radius);
    }

    public void setElevation(float elevation) {
        getObject().setElevation(elevation);
    }

    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        p.setObject(getObject());
        return p;
    }
}
