/*
 * Lays out a sign-up form: a toolbar across the top, a title label, four text fields each with a
 * label on its right, two spinners side by side, and a button pinned to the bottom. Horizontal
 * sizes come from width, field heights from height, and vertical gaps from width, so the form
 * stretches differently in each direction. Each row's top is derived from the row above it after
 * that row is set, so statement order matters.
 */
package ir.prinotix.designerscripts;

//B4A=true
public class LS_signup
{
    public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views
            , int width, int height, float scale)
    {
        // Scaling runs first so that the explicit sizes below win for every property they set.
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);



        views.get("actoolbarlight1").vw.setLeft((int)(0));
        views.get("actoolbarlight1").vw.setWidth((int)((1.0*width)));
        views.get("actoolbarlight1").vw.setTop((int)(0));
        // The toolbar is the only view sized by the scale argument rather than by a screen
        // fraction, so its height is 56 times scale on any screen size.
        views.get("actoolbarlight1").vw.setHeight((int)(56.0*scale));
        views.get("label1").vw.setLeft((int)(0));
        views.get("label1").vw.setWidth((int)((1.0*width)));
        views.get("label1").vw.setHeight((int)((0.1*height)));
        // Only the toolbar's values are read here, so label1's own top can be set after its
        // height. With width 1000 and scale 2 the label starts at 0 + 112 + 80 = 192.
        views.get("label1").vw.setTop((int)((views.get("actoolbarlight1").vw.getTop() + views.get("actoolbarlight1").vw.getHeight() + 0.08*width)));
        views.get("acedittext_name").vw.setLeft((int)((0.1*width)));
        views.get("acedittext_name").vw.setWidth((int)((0.7*width)));
        views.get("acedittext_name").vw.setHeight((int)((0.08*height)));
        views.get("acedittext_name").vw.setTop((int)((views.get("label1").vw.getTop() + views.get("label1").vw.getHeight() + 0.06*width)));
        // Each label starts exactly at its field's right edge, 0.1 + 0.7 = 0.8 of width, and is
        // 0.15 wide, so every row ends at 0.95 of width. The field must be positioned before its
        // label reads it.
        views.get("label_name").vw.setLeft((int)((views.get("acedittext_name").vw.getLeft() + views.get("acedittext_name").vw.getWidth())));
        views.get("label_name").vw.setWidth((int)((0.15*width)));
        views.get("label_name").vw.setHeight((int)((0.08*height)));
        views.get("label_name").vw.setTop((int)((views.get("label1").vw.getTop() + views.get("label1").vw.getHeight() + 0.06*width)));
        views.get("acedittext_melicode").vw.setLeft((int)((0.1*width)));
        views.get("acedittext_melicode").vw.setWidth((int)((0.7*width)));
        views.get("acedittext_melicode").vw.setHeight((int)((0.08*height)));
        views.get("acedittext_melicode").vw.setTop((int)((views.get("acedittext_name").vw.getTop() + views.get("acedittext_name").vw.getHeight() + 0.02*width)));
        views.get("label_melicode").vw.setLeft((int)((views.get("acedittext_melicode").vw.getLeft() + views.get("acedittext_melicode").vw.getWidth())));
        views.get("label_melicode").vw.setWidth((int)((0.15*width)));
        views.get("label_melicode").vw.setHeight((int)((0.08*height)));
        // Label tops chain from the previous label rather than from the field. They still stay
        // level with their fields, because each label and field in a row share the same top
        // expression and the same 0.08*height height.
        views.get("label_melicode").vw.setTop((int)((views.get("label_name").vw.getTop() + views.get("label_name").vw.getHeight() + 0.02*width)));
        views.get("acedittext_phonenumber").vw.setLeft((int)((0.1*width)));
        views.get("acedittext_phonenumber").vw.setWidth((int)((0.7*width)));
        views.get("acedittext_phonenumber").vw.setHeight((int)((0.08*height)));
        views.get("acedittext_phonenumber").vw.setTop((int)((views.get("acedittext_melicode").vw.getTop() + views.get("acedittext_melicode").vw.getHeight() + 0.02*width)));
        views.get("label_phone").vw.setLeft((int)((views.get("acedittext_phonenumber").vw.getLeft() + views.get("acedittext_phonenumber").vw.getWidth())));
        views.get("label_phone").vw.setWidth((int)((0.15*width)));
        views.get("label_phone").vw.setHeight((int)((0.08*height)));
        views.get("label_phone").vw.setTop((int)((views.get("label_melicode").vw.getTop() + views.get("label_melicode").vw.getHeight() + 0.02*width)));
        views.get("acedittext_stphone").vw.setLeft((int)((0.1*width)));
        views.get("acedittext_stphone").vw.setWidth((int)((0.7*width)));
        views.get("acedittext_stphone").vw.setHeight((int)((0.08*height)));
        views.get("acedittext_stphone").vw.setTop((int)((views.get("acedittext_phonenumber").vw.getTop() + views.get("acedittext_phonenumber").vw.getHeight() + 0.02*width)));
        views.get("label_stphone").vw.setLeft((int)((views.get("acedittext_stphone").vw.getLeft() + views.get("acedittext_stphone").vw.getWidth())));
        views.get("label_stphone").vw.setWidth((int)((0.15*width)));
        views.get("label_stphone").vw.setHeight((int)((0.08*height)));
        views.get("label_stphone").vw.setTop((int)((views.get("label_phone").vw.getTop() + views.get("label_phone").vw.getHeight() + 0.02*width)));
        // The two spinners split one row: province covers the right half starting at 0.5*width,
        // and city covers the left half starting at 0. Both sit 0.06*width below the last text
        // field.
        views.get("acspinner_province").vw.setLeft((int)((0.5*width)));
        views.get("acspinner_province").vw.setWidth((int)((0.5*width)));
        views.get("acspinner_province").vw.setHeight((int)((0.08*height)));
        views.get("acspinner_province").vw.setTop((int)((views.get("acedittext_stphone").vw.getTop() + views.get("acedittext_stphone").vw.getHeight() + 0.06*width)));
        views.get("acspinner_city").vw.setLeft((int)((0.0*width)));
        views.get("acspinner_city").vw.setWidth((int)((0.5*width)));
        views.get("acspinner_city").vw.setHeight((int)((0.08*height)));
        views.get("acspinner_city").vw.setTop((int)((views.get("acedittext_stphone").vw.getTop() + views.get("acedittext_stphone").vw.getHeight() + 0.06*width)));
        views.get("acbutton_sabtetelaat").vw.setLeft((int)(0));
        views.get("acbutton_sabtetelaat").vw.setWidth((int)((1.0*width)));
        views.get("acbutton_sabtetelaat").vw.setHeight((int)((0.1*height)));
        // The top is the full height minus the button's own 0.1*height, which pins the button to
        // the bottom edge; with height 2000 it spans y 1800 to 2000.
        views.get("acbutton_sabtetelaat").vw.setTop((int)((1.0*height - 0.1*height)));


    }
}
