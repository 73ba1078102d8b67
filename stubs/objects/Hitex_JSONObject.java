// Stand-in for the Hitex Volley library's JSON object wrapper, backed by org.json.
package objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import org.json.JSONException;
import org.json.JSONObject;

public class Hitex_JSONObject extends AbsObjectWrapper<JSONObject> {
    /** The value under key as text (numbers too); a missing key throws. */
    public String GetString(String key) throws JSONException {
        return getObject().getString(key);
    }
}
