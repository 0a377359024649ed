package app.analytics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A block whose subclasses write their keys in toJsonObject().
 */
public class JsonAttribute extends JsonBlock {
    public JSONObject toJsonObject() throws JSONException {
        return super.toJson();
    }

    @Override
    public JSONObject toJson() throws JSONException {
        return toJsonObject();
    }
}
