package app.platform;

import delegates.Delegate;
import delegates.ModernDelegate;
import fallback.FallbackDelegate;
import platformbase.BasePlatform;

/**
 * Reflection lets this class load off Android; any Throwable from the lookup leaves the level
 * null.
 */
public class DelegatingPlatform extends BasePlatform {
    @Override
    public Delegate newDelegate() {
        Integer sdkInt = SdkVersion.sdkInt;
        // Only a known API level below 24 falls back; an unknown level uses the modern delegate.
        return sdkInt != null && sdkInt.intValue() < 24 ? new FallbackDelegate() : new ModernDelegate();
    }

    public static final class SdkVersion {
        /** API level read reflectively; null when it is unavailable or not positive. */
        public static final Integer sdkInt;

        static {
            Integer value;
            try {
                Object raw = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (raw instanceof Integer) {
                    value = (Integer) raw;
                } else {
                    value = null;
                }
            } catch (Throwable th) {
                value = null;
            }
            // Zero or negative counts as unknown, which newDelegate treats like a modern level.
            sdkInt = value != null && value.intValue() > 0 ? value : null;
        }
    }
}
