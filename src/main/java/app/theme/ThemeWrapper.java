/*
 * Wraps a Context in a ThemedContext carrying the materialThemeOverlay found in the attributes or
 * default style, then reapplies the view's own theme on top. The original context comes back when
 * there is no overlay or it already carries the same overlay.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.fulldive.extension.tordnscrypt.R;

import themes.ThemedContext;

public class ThemeWrapper {
    public static final int[] themeAttrs    = new int[] {android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs  = new int[] {R.attr.materialThemeOverlay};


    public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        Context wrappedContext = context;

        TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        int themeOverlayId = a.getResourceId(0, 0);
        // TypedArrays must be recycled once they have been read.
        a.recycle();

        boolean wrapped = wrappedContext instanceof ThemedContext &&
                ((ThemedContext) wrappedContext).themeResId == themeOverlayId;

        if (themeOverlayId == 0 || wrapped) {
            return wrappedContext;
        } else {
            wrappedContext = new ThemedContext(context, themeOverlayId);

            TypedArray themeA = context.obtainStyledAttributes(attrs, themeAttrs);
            int themeId = themeA.getResourceId(0, 0);
            int appThemeEmptyId = themeA.getResourceId(1, 0);
            themeA.recycle();

            // android:theme takes precedence, and the second entry is used only when the first
            // resolves to 0.
            int appTheme = themeId != 0 ? themeId : appThemeEmptyId;

            if (appTheme != 0) {
                // force=true lets this theme override values the overlay already set.
                wrappedContext.getTheme().applyStyle(appTheme, true);
            }

            return wrappedContext;
        }
    }
}
