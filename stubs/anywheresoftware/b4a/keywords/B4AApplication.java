// Stand-in for the B4A runtime: the Application keyword, read from the package manager.
package anywheresoftware.b4a.keywords;

import android.content.pm.PackageInfo;
import anywheresoftware.b4a.BA;

public class B4AApplication {
    private static PackageInfo info() throws Exception {
        return BA.applicationContext.getPackageManager().getPackageInfo(BA.applicationContext.getPackageName(), 0);
    }

    public static String getLabelName() throws Exception {
        return String.valueOf(BA.applicationContext.getPackageManager().getApplicationLabel(BA.applicationContext.getApplicationInfo()));
    }

    /** The app's icon as a bitmap. */
    public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper getIcon() {
        anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
        android.graphics.drawable.Drawable d = BA.applicationContext.getApplicationInfo().loadIcon(BA.applicationContext.getPackageManager());
        android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(Math.max(1, d.getIntrinsicWidth()), Math.max(1, d.getIntrinsicHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, bmp.getWidth(), bmp.getHeight());
        d.draw(new android.graphics.Canvas(bmp));
        b.setObject(bmp);
        return b;
    }

    public static int getVersionCode() throws Exception {
        return info().versionCode;
    }

    public static String getVersionName() throws Exception {
        return info().versionName;
    }
}
