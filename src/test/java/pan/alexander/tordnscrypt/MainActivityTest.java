package pan.alexander.tordnscrypt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void appStartsWithTopFragmentUnderItsTag() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();

        TopFragment topFragment = (TopFragment) activity.getSupportFragmentManager().findFragmentByTag("topFragmentTAG");
        assertNotNull(topFragment);
        assertSame(topFragment, activity.currentFragment);
        assertEquals("gp", TopFragment.appVersion);

        ApplicationBase app = (ApplicationBase) RuntimeEnvironment.getApplication();
        assertSame(activity, app.currentActivity.get());
        controller.pause();
        assertEquals(null, app.currentActivity);
    }
}
