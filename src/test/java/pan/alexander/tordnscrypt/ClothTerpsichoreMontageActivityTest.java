package pan.alexander.tordnscrypt;

import static org.junit.Assert.assertEquals;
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

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ClothTerpsichoreMontageActivityTest {

    /** Waits for the threads the lifecycle callbacks started, then runs what they posted. */
    private static void runPostedTasks(Set<Thread> before) throws InterruptedException {
        // A thread that has ended is no longer listed: it has posted its task already.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread) && thread.getName().startsWith("Thread-")) {
                thread.join(10000);
            }
        }
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test(timeout = 60000)
    public void keyedContentViewIsShownAndEachLifecycleTaskRunsOnTheMainLooper() throws Exception {
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        Intent intent = new Intent().putExtra("EXCITON_LEDGE_RAILWAY_DEITY", 7);
        ActivityController<ClothTerpsichoreMontageActivity> controller =
                Robolectric.buildActivity(ClothTerpsichoreMontageActivity.class, intent).create();

        ViewGroup content = controller.get().findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        // The hex key never names a layout, so the fallback view is shown.
        assertTrue(content.getChildAt(0) instanceof ConstraintLayout);

        // ByteShuffleTask, ListMergeTask, ListSortTaskOne and TimestampSortTask: each is handed
        // to a thread that posts it to the main looper, where it must run without error.
        controller.start().resume().pause().stop();
        runPostedTasks(before);
    }
}
