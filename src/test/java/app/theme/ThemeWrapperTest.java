package app.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.fulldive.extension.tordnscrypt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import themes.ThemedContext;

@RunWith(RobolectricTestRunner.class)
public class ThemeWrapperTest {

    @Test
    public void overlayWrapsOnceAndTheViewsOwnThemeWinsOverIt() {
        Context app = RuntimeEnvironment.getApplication();
        AttributeSet overlayOnly = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/CustomAlertDialogTheme").build();
        Context wrapped = ThemeWrapper.wrap(app, overlayOnly, 0, 0);
        assertEquals(R.style.CustomAlertDialogTheme, ((ThemedContext) wrapped).themeResId);
        assertTrue(floating(wrapped));
        assertSame(wrapped, ThemeWrapper.wrap(wrapped, overlayOnly, 0, 0));

        AttributeSet withTheme = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/CustomAlertDialogTheme")
                .addAttribute(android.R.attr.theme, "@style/AppTheme").build();
        assertFalse(floating(ThemeWrapper.wrap(app, withTheme, 0, 0)));
    }

    @Test
    public void withoutAnOverlayTheContextIsReturnedAsItIs() {
        Context app = RuntimeEnvironment.getApplication();
        AttributeSet themeOnly = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.theme, "@style/AppTheme").build();
        assertSame(app, ThemeWrapper.wrap(app, themeOnly, 0, 0));
    }

    private static boolean floating(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.windowIsFloating, value, true);
        return value.data != 0;
    }
}
