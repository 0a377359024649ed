package app.analytics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gives a data block its type, so that the modules can route it.
 */
public abstract class TypedBlock implements BlockEvent {
    public final JsonBlock block;

    public TypedBlock(JsonBlock block) {
        this.block = block;
    }

    public JSONObject toJson() throws JSONException {
        return this.block.toJson();
    }
}
