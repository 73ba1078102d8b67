// Stand-in for the Hitex Volley library's JSON array wrapper, backed by org.json.
package objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import org.json.JSONArray;
import org.json.JSONException;

public class Hitex_JSONArray extends AbsObjectWrapper<JSONArray> {
    public void Initialize2(String json) throws JSONException {
        setObject(new JSONArray(json));
    }

    public int getLength() {
        return getObject().length();
    }

    public Hitex_JSONObject GetJSONObject(int index) throws JSONException {
        Hitex_JSONObject o = new Hitex_JSONObject();
        o.setObject(getObject().getJSONObject(index));
        return o;
    }
}
