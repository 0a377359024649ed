package app.analytics;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventCountBlock extends JsonBlock {
    public final int eventCount;
    public final boolean eventSetComplete;

    public EventCountBlock(int count, boolean complete) {
        this.eventCount = count;
        this.eventSetComplete = complete;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject jsonObject = super.toJson();
        // The count and the completeness flag are written together on every serialization.
        jsonObject.put("fl.event.count", this.eventCount);
        jsonObject.put("fl.event.set.complete", this.eventSetComplete);
        return jsonObject;
    }
}
