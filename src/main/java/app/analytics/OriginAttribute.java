/*
 * Adds an origin name and its parameter map, converted by JsonHelper.toJson, to the JSON object
 * the superclass builds.
 */
package app.analytics;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class OriginAttribute extends JsonAttribute {
   public final String attributeName;
   public final Map<String, String> attributeParameters;

   public OriginAttribute(String name, Map<String, String> parameters) {
      // A null name leaves the key out: JSONObject.put with a null value removes it.
      this.attributeName = name;
      this.attributeParameters = parameters;
   }

   @Override
   public final JSONObject toJsonObject() throws JSONException {
      JSONObject object = super.toJsonObject();
      JSONObject parameters = JsonHelper.toJson(this.attributeParameters);
      // Both keys are put after the superclass fields, so they replace any same-named keys it set.
      object.put("fl.origin.attribute.name", this.attributeName);
      object.put("fl.origin.attribute.parameters", parameters);
      return object;
   }
}
