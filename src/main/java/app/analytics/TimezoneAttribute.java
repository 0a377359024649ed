/*
 * Wraps a timezone string as a JSON attribute, turning null into empty. toJsonObject adds
 * fl.timezone.value only when the string is non-empty.
 */
package app.analytics;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class TimezoneAttribute extends JsonAttribute {
   public final String timezone;

   public TimezoneAttribute(String value) {
      String timezone = value;
      if (value == null) {
         timezone = "";
      }

      this.timezone = timezone;
   }

   @Override
   public final JSONObject toJsonObject() throws JSONException {
      JSONObject object = super.toJsonObject();
      // Null and "" both leave the key out.
      if (!TextUtils.isEmpty(this.timezone)) {
         object.put("fl.timezone.value", this.timezone);
      }

      return object;
   }
}
