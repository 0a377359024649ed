package app.analytics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A block of frame data; subclasses add their keys to the object this returns.
 */
public class JsonBlock {
    public JSONObject toJson() throws JSONException {
        return new JSONObject();
    }
}
