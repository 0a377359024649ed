package app.log;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;

import kotlinx.coroutines.JobKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppHelperTest {

    @Test(timeout = 60000)
    public void lifecycleScopeIsOneScopePerOwnerAndEndsWithIt() {
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        LifecycleCoroutineScope scope = AppHelper.lifecycleScope(controller.get());
        assertSame(scope, AppHelper.lifecycleScope(controller.get()));
        assertTrue(JobKt.getJob(scope.getCoroutineContext()).isActive());

        controller.pause().stop().destroy();
        assertFalse(JobKt.getJob(scope.getCoroutineContext()).isActive());
    }

    @Test(timeout = 60000)
    public void addSuppressedSkipsTheExceptionItself() {
        RuntimeException outer = new RuntimeException("outer");
        IllegalStateException inner = new IllegalStateException("inner");
        AppHelper.addSuppressed(outer, inner);
        AppHelper.addSuppressed(outer, outer);
        assertArrayEquals(new Throwable[]{inner}, outer.getSuppressed());
    }

    @Test(timeout = 60000)
    public void mapValueLooksUpOnlyWithinTheShorterArray() {
        String[] keys = {"a", null, "b", "c"};
        String[] values = {"1", "2", "3"};
        assertEquals("3", AppHelper.mapValue("b", keys, values));
        assertEquals("2", AppHelper.mapValue(null, keys, values));
        assertNull(AppHelper.mapValue("c", keys, values));
    }

    @Test(timeout = 60000)
    public void googleAppIdIsNullWhereNoSuchStringExists() {
        assertNull(AppHelper.getGoogleAppId(RuntimeEnvironment.getApplication(), "name", "android"));
    }
}
