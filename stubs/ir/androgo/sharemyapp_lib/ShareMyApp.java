// Stand-in for the ShareMyApp library: shares the app (its name and store link) through an
// ACTION_SEND chooser started from the activity.
package ir.androgo.sharemyapp_lib;

import android.app.Activity;
import android.content.Intent;

public class ShareMyApp {
    public void startShare(Activity activity, String chooserTitle) {
        String name = activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, name);
        send.putExtra(Intent.EXTRA_TEXT, name + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(send, chooserTitle));
    }
}
