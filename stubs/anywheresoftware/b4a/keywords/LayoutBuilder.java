// Stand-in for the B4A runtime: loads a layout. A layout is an Android XML file in res/layout
// (the name lower-cased) whose views carry their designer names as android:tag. Each named view is
// bound to the activity field "_" + name, given the name as event prefix, moved into the panel,
// then the designer script designerscripts.LS_<name> places it.
package anywheresoftware.b4a.keywords;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public class LayoutBuilder {
    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    private static double scaleRate;

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** The layouts here have no designer sizes to scale: the scripts set every size they need. */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void loadLayout(String name, BA ba, PanelWrapper parent) throws Exception {
        String lower = name.toLowerCase(BA.cul);
        String pkg = BA.applicationContext.getPackageName();
        int id = ba.context.getResources().getIdentifier(lower, "layout", pkg);
        FrameLayout root = new FrameLayout(ba.context);
        LayoutInflater.from(ba.context).inflate(id, root, true);
        ViewGroup top = (ViewGroup) root.getChildAt(0);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        bind(top, ba, views);
        while (top.getChildCount() > 0) {
            View v = top.getChildAt(0);
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            top.removeViewAt(0);
            parent.getObject().addView(v, new BALayout.LayoutParams(0, 0, lp.width, lp.height));
        }
        int width = parent.getWidth() > 0 ? parent.getWidth() : parent.getObject().getWidth();
        int height = parent.getHeight() > 0 ? parent.getHeight() : parent.getObject().getHeight();
        Class.forName(pkg + ".designerscripts.LS_" + lower)
                .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, width, height, BALayout.getDeviceScale());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void bind(ViewGroup group, BA ba, LinkedHashMap<String, ViewWrapperAndAnchor> views) throws Exception {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v.getTag() instanceof String) {
                String viewName = ((String) v.getTag()).toLowerCase(BA.cul);
                ViewWrapper w;
                Field f = null;
                try {
                    f = ba.activity.getClass().getField("_" + viewName);
                    w = (ViewWrapper) f.getType().getDeclaredConstructor().newInstance();
                } catch (NoSuchFieldException e) {
                    w = new ConcreteViewWrapper();
                }
                w.setObject(v);
                w.innerInitialize(ba, viewName, true);
                if (f != null)
                    f.set(ba.activity, w);
                views.put(viewName, new ViewWrapperAndAnchor(w));
            }
            if (v instanceof ViewGroup && !(v instanceof android.widget.AdapterView))
                bind((ViewGroup) v, ba, views);
        }
    }
}
