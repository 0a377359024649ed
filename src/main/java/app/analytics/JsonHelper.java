package app.analytics;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonHelper {
    // A null map gives an empty object.
    public static JSONObject toJson(Map<String, String> map) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                jsonObject.put(entry.getKey(), entry.getValue());
            }
        }
        return jsonObject;
    }
}
