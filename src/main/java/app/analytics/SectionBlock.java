package app.analytics;

import org.json.JSONException;
import org.json.JSONObject;

public final class SectionBlock extends JsonBlock {
    public final int status;
    public final String key;

    public SectionBlock(int status, String key) {
        this.status = status;
        this.key = key;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = super.toJson();
        jsonObject.put("fl.section.status", this.status);
        jsonObject.put("fl.section.key", this.key);
        return jsonObject;
    }
}
