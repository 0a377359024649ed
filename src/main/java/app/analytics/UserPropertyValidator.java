/*
 * Validates user-property frames against two limits, kept until reset: 200 counted frames and 100
 * distinct names. Other frames pass, and empty names are refused uncounted.
 */
package app.analytics;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class UserPropertyValidator implements FrameValidator {
   public int propertyCount = 0;
   public final Set<String> userProperties = new HashSet<>();

   @Override
   public final void reset() {
      this.userProperties.clear();
      this.propertyCount = 0;
   }

   @Override
   public final FrameValidator.Result checkUserProperty(Frame frame) {
      if (!frame.getType().equals(FrameType.USER_PROPERTY)) {
         return FrameValidator.PASS;
      } else {
         // Data of another type throws ClassCastException, and null data throws
         // NullPointerException.
         UserPropertyData data = (UserPropertyData)frame.getData();
         Objects.requireNonNull(data);
         if (TextUtils.isEmpty(data.name)) {
            return FrameValidator.EMPTY_NAME;
         } else {
            int count = this.propertyCount;
            // The count rises before the test, so refused frames count too; from the 201st frame
            // on, even known names get TOO_MANY_PROPERTIES.
            this.propertyCount = count + 1;
            if (count >= 200) {
               return FrameValidator.TOO_MANY_PROPERTIES;
            } else if (!this.userProperties.contains(data.name) && this.userProperties.size() >= 100) {
               return FrameValidator.TOO_MANY_UNIQUE_PROPERTIES;
            } else {
               // Once the set holds 100 names, only names already seen get here.
               this.userProperties.add(data.name);
               return FrameValidator.PASS;
            }
         }
      }
   }
}
