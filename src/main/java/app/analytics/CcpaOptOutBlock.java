package app.analytics;

import org.json.JSONException;
import org.json.JSONObject;

public final class CcpaOptOutBlock extends JsonBlock {
    public final boolean ccpaOptOut;

    public CcpaOptOutBlock(boolean ccpaOptOut) {
        this.ccpaOptOut = ccpaOptOut;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject jsonObject = super.toJson();
        // Always writes the key, with either true or false.
        jsonObject.put("fl.ccpa.optout", this.ccpaOptOut);
        return jsonObject;
    }
}
