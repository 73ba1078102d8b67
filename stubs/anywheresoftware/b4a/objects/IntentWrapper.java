// Stand-in for the B4A runtime: Intent wrapper.
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    public void Initialize(String action, String uri) {
        Intent i = new Intent(action);
        if (uri != null && uri.length() > 0)
            i.setData(Uri.parse(uri));
        setObject(i);
    }

    /** "package/class" binds the intent to that component; a bare package name binds it to the package. */
    public void SetComponent(String component) {
        if (component.contains("/"))
            getObject().setComponent(ComponentName.unflattenFromString(component));
        else
            getObject().setPackage(component);
    }
}
