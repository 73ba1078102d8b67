// Stand-in for the B4A Phone library: the SDK level and a stable device id.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import anywheresoftware.b4a.BA;
import java.util.UUID;

public class Phone {
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static class PhoneId {
        private static final String KEY = "b4a_device_id";

        /** ANDROID_ID, or else a random id made once and kept in the default SharedPreferences. */
        public static String GetDeviceId() {
            Context c = BA.applicationContext;
            String id = Settings.Secure.getString(c.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (id != null && id.length() > 0)
                return id;
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(c);
            id = prefs.getString(KEY, null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString(KEY, id).apply();
            }
            return id;
        }
    }
}
