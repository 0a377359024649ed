package app.analytics;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConsentBlock extends JsonBlock {
    /**
     * Both arguments are ignored; the JSON always says not in GDPR scope, with an empty strings
     * object.
     */
    public ConsentBlock(boolean isGdpr, Map<String, String> strings) {
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject jsonObject = super.toJson();
        jsonObject.put("fl.consent.isGdprScope", false);
        jsonObject.put("fl.consent.strings", new JSONObject());
        return jsonObject;
    }
}
