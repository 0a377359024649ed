package app.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import delegates.ModernDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DelegatingPlatformTest {
    @Test
    public void readsTheApiLevelReflectivelyAndPicksTheModernDelegateFrom24() {
        assertEquals(Integer.valueOf(35), DelegatingPlatform.SdkVersion.sdkInt);
        assertTrue(new DelegatingPlatform().newDelegate() instanceof ModernDelegate);
    }
}
