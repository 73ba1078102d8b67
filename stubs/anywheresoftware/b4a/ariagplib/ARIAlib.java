// Stand-in for the ARIAlib library: device connectivity (ConnectivityManager) and installed-app checks.
package anywheresoftware.b4a.ariagplib;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import anywheresoftware.b4a.BA;

public class ARIAlib {
    public boolean isConnectedToInternet() {
        ConnectivityManager cm = (ConnectivityManager) BA.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Same check as isConnectedToInternet: the callers run it on the main thread, where no probe may go out. */
    public boolean TestInterntConnection() {
        return isConnectedToInternet();
    }

    public boolean isAppInstalled(String packageName) {
        try {
            BA.applicationContext.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
