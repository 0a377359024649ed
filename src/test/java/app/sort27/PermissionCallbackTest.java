package app.sort27;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionCallbackTest {
    private static final String[] PERMISSIONS = {"android.permission.CAMERA"};

    @Test
    public void actionZeroRequestsWithCodeThreeAndOthersWithCodeFive() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(activity);

        new PermissionCallback(new ObjectPool(), activity, 0).onPermissionResult(PERMISSIONS);
        assertEquals(3, shadow.getLastRequestedPermission().requestCode);
        assertArrayEquals(PERMISSIONS, shadow.getLastRequestedPermission().requestedPermissions);

        new PermissionCallback(new ObjectPool(), activity, 2).onPermissionResult(PERMISSIONS);
        assertEquals(5, shadow.getLastRequestedPermission().requestCode);
    }
}
