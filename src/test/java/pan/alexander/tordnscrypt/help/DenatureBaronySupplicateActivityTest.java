package pan.alexander.tordnscrypt.help;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DenatureBaronySupplicateActivityTest {

    @Test
    public void keyedContentViewIsShownAndLifecycleJobsRunLaterOnTheMainLooper() {
        Intent intent = new Intent().putExtra("MALOCCLUSION_WRISTWATCH_SLEUTH_BINAURAL", 3);
        ActivityController<DenatureBaronySupplicateActivity> controller =
                Robolectric.buildActivity(DenatureBaronySupplicateActivity.class, intent).create().start();
        DenatureBaronySupplicateActivity activity = controller.get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof ConstraintLayout);
        // The jobs of onCreate and onStart are posted, not run inside the callbacks.
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());

        controller.resume().pause().stop();
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }
}
