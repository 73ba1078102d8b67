/*
 * Positions eight panels in a tile grid, with two columns and a full-width panel at the foot.
 * Every position and size comes from the screen width alone, so the layout scales with width and
 * ignores height. LS_general runs the library's scale pass first and then sets each panel. Panels
 * further down or to the right read the left, top, width or height already set on a neighbour, so
 * the statements must keep this order.
 */
package ir.prinotix.designerscripts;

//B4A=true
public class LS_category
{
    public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views
            , int width, int height, float scale)
    {
        // The scale rate is set before scaleAll adjusts every view in the map. Each explicit
        // setter below then replaces the scaled value for the property it sets.
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);



        // The left column starts at 3% of width; with width 1000 this panel spans x 30 to 470 and
        // is 340 tall, with every value truncated to int. A key missing from the map makes
        // views.get return null, and the call then throws NullPointerException.
        views.get("electroniki_pnl").vw.setLeft((int)((0.03*width)));
        views.get("electroniki_pnl").vw.setWidth((int)((0.44*width)));
        views.get("electroniki_pnl").vw.setTop((int)((0.02*width)));
        views.get("electroniki_pnl").vw.setHeight((int)((0.34*width)));
        // The right column starts 2% of width past the left panel's right edge: 30 + 440 + 20 =
        // 490. At 480 wide it ends at 970, leaving the same 3% margin as the left side.
        views.get("electrici_pnl").vw.setLeft((int)((views.get("electroniki_pnl").vw.getLeft() + views.get("electroniki_pnl").vw.getWidth() + 0.02*width)));
        views.get("electrici_pnl").vw.setWidth((int)((0.48*width)));
        views.get("electrici_pnl").vw.setTop((int)((0.02*width)));
        views.get("electrici_pnl").vw.setHeight((int)((0.42*width)));
        views.get("electricihome_pnl").vw.setLeft((int)((0.03*width)));
        views.get("electricihome_pnl").vw.setWidth((int)((0.44*width)));
        // Each column stacks on its own: a left-column top follows the panel above it in the same
        // column. Right-column panels have different heights (0.42 and 0.27 against 0.34 and
        // 0.22), so the rows of the two columns do not line up.
        views.get("electricihome_pnl").vw.setTop((int)((views.get("electroniki_pnl").vw.getTop() + views.get("electroniki_pnl").vw.getHeight() + 0.02*width)));
        views.get("electricihome_pnl").vw.setHeight((int)((0.34*width)));
        views.get("bargh_sanati_pnl").vw.setLeft((int)((views.get("electricihome_pnl").vw.getLeft() + views.get("electricihome_pnl").vw.getWidth() + 0.02*width)));
        views.get("bargh_sanati_pnl").vw.setWidth((int)((0.48*width)));
        views.get("bargh_sanati_pnl").vw.setTop((int)((views.get("electrici_pnl").vw.getTop() + views.get("electrici_pnl").vw.getHeight() + 0.02*width)));
        views.get("bargh_sanati_pnl").vw.setHeight((int)((0.27*width)));
        views.get("doorbin_pnl").vw.setLeft((int)((0.03*width)));
        views.get("doorbin_pnl").vw.setWidth((int)((0.36*width)));
        views.get("doorbin_pnl").vw.setTop((int)((views.get("electricihome_pnl").vw.getTop() + views.get("electricihome_pnl").vw.getHeight() + 0.02*width)));
        views.get("doorbin_pnl").vw.setHeight((int)((0.22*width)));
        views.get("iphon_pnl").vw.setLeft((int)((0.03*width)));
        views.get("iphon_pnl").vw.setWidth((int)((0.36*width)));
        views.get("iphon_pnl").vw.setTop((int)((views.get("doorbin_pnl").vw.getTop() + views.get("doorbin_pnl").vw.getHeight() + 0.02*width)));
        views.get("iphon_pnl").vw.setHeight((int)((0.22*width)));
        // This panel sits beside iphon_pnl horizontally, but its top comes from bargh_sanati_pnl
        // in the right column, not from iphon_pnl.
        views.get("system_hefazati_pnl").vw.setLeft((int)((views.get("iphon_pnl").vw.getLeft() + views.get("iphon_pnl").vw.getWidth() + 0.02*width)));
        views.get("system_hefazati_pnl").vw.setWidth((int)((0.56*width)));
        views.get("system_hefazati_pnl").vw.setTop((int)((views.get("bargh_sanati_pnl").vw.getTop() + views.get("bargh_sanati_pnl").vw.getHeight() + 0.02*width)));
        views.get("system_hefazati_pnl").vw.setHeight((int)((0.45*width)));
        // This panel spans 0.93 of width below iphon_pnl, so it ends at 0.96 of width like the
        // right column.
        views.get("sayer_lavazem_pnl").vw.setLeft((int)((0.03*width)));
        views.get("sayer_lavazem_pnl").vw.setWidth((int)((0.93*width)));
        views.get("sayer_lavazem_pnl").vw.setTop((int)((views.get("iphon_pnl").vw.getTop() + views.get("iphon_pnl").vw.getHeight() + 0.02*width)));
        views.get("sayer_lavazem_pnl").vw.setHeight((int)((0.19*width)));


    }
}
