package app.analytics;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class LocaleBlock extends JsonBlock {
    public final String language;
    public final String country;

    public LocaleBlock(String language, String country) {
        // Null parts become empty strings, and empty parts are left out of the JSON.
        if(language == null) {
            language = "";
        }
        this.language = language;
        if(country == null) {
            country = "";
        }
        this.country = country;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject jsonObject = super.toJson();
        if(!TextUtils.isEmpty(this.language)) {
            jsonObject.put("fl.language", this.language);
        }
        if(!TextUtils.isEmpty(this.country)) {
            jsonObject.put("fl.country", this.country);
        }
        return jsonObject;
    }
}
