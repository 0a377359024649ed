package app.analytics;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class DevicePropertiesMapBlock extends JsonBlock {
    public final Map<String, String> deviceProperties;

    public DevicePropertiesMapBlock(Map<String, String> properties) {
        // Copies the map so later changes by the caller do not reach the block.
        this.deviceProperties = new HashMap<>(properties);
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject jsonObject = super.toJson();
        jsonObject.put("fl.device.properties", JsonHelper.toJson(this.deviceProperties));
        return jsonObject;
    }
}
