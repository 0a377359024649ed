package screen;

import android.content.res.Resources;

/**
 * Screen measures of the device.
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** Pixels per dp: 1.0 on a medium-density screen, 2.0 on an xhdpi one. */
    public static float dpScale() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
