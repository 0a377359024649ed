package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.preference.Preference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferenceClickListenerTest {
    private Activity activity;
    private Preference preference;
    private SortStepperB stepper;
    private PreferenceClickListener listener;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        preference = new Preference(activity);
        stepper = new SortStepperB();
        listener = new PreferenceClickListener(stepper, preference, activity, activity);
        preference.setOnPreferenceClickListener(listener);
    }

    @Test
    public void clickPostsFirstStepOnceHandlerIsSet() {
        assertFalse(listener.onPreferenceClick(preference));

        stepper.handler = new Handler(Looper.getMainLooper());
        assertTrue(listener.onPreferenceClick(preference));
        assertEquals(0, stepper.step);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, stepper.step);
    }

    @Test
    public void disabledPreferenceOrFinishingActivityTakesNoStep() {
        stepper.handler = new Handler(Looper.getMainLooper());
        preference.setEnabled(false);
        assertFalse(listener.onPreferenceClick(preference));

        preference.setEnabled(true);
        activity.finish();
        assertTrue(listener.onPreferenceClick(preference));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, stepper.step);
    }
}
