/*
 * Centres an image, a text label and a loading indicator horizontally, stacked down the screen
 * from 35% of its height.
 */
package ir.prinotix.designerscripts;

//B4A=true
public class LS_splash
{
    public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views
            , int width, int height, float scale)
    {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);



        views.get("imageview1").vw.setTop((int)((0.35*height)));
        // Width and height are both width*0.4, which keeps the image square. Both must be set
        // before the centring line reads getWidth.
        views.get("imageview1").vw.setWidth((int)((width*0.4)));
		views.get("imageview1").vw.setHeight((int)((width*0.4)));
        // The left edge is half the screen minus half the view's width, using integer division on
        // the width. At width 1000 the image is 400 wide and starts at 300.
        views.get("imageview1").vw.setLeft((int)((width*0.5 - views.get("imageview1").vw.getWidth() / 2)));
        views.get("label1").vw.setTop((int)((views.get("imageview1").vw.getTop() + views.get("imageview1").vw.getHeight() + 0.04*width)));
        views.get("label1").vw.setWidth((int)((1.0*width)));
        views.get("label1").vw.setHeight((int)((0.25*width)));
        views.get("label1").vw.setLeft((int)((width*0.5 - views.get("label1").vw.getWidth() / 2)));
        // Each view's top is the previous view's bottom plus a gap that scales with width, so the
        // stack's spacing stays proportional to screen width.
        views.get("loadingindicatorview1").vw.setTop((int)((views.get("label1").vw.getTop() + views.get("label1").vw.getHeight() + 0.06*width)));
        views.get("loadingindicatorview1").vw.setWidth((int)((width*0.12)));
		views.get("loadingindicatorview1").vw.setHeight((int)((width*0.12)));
        views.get("loadingindicatorview1").vw.setLeft((int)((width*0.5 - views.get("loadingindicatorview1").vw.getWidth() / 2)));


    }
}
