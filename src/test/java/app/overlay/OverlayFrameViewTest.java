package app.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OverlayFrameViewTest {

    @Test(timeout = 60000)
    public void attachingAddsOnePlainChildAndAMeasurePassHandsItsActionToTheMainLooper()
            throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        OverlayFrameView view = new OverlayFrameView(activity);
        view.onAttachedToWindow();
        assertEquals(1, view.getChildCount());
        assertSame(View.class, view.getChildAt(0).getClass());

        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        int spec = View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY);
        view.measure(spec, spec);
        assertEquals(120, view.getMeasuredWidth());
        // the thread onMeasure starts posts the measure action to the main looper; it is left
        // queued here, since running it walks the whole sorting web
        long deadline = System.currentTimeMillis() + 10000;
        while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void theLayoutAndDrawThreadsPostNothing() {
        Handler handler = new Handler(Looper.getMainLooper());
        // the draw thread posts only if no millisecond passed across its 10 to 99 ms sleep, the
        // layout thread only after as many true coin flips as the clock's milliseconds
        new DelayedPostAction(handler, OverlayFrameView.OverlayDrawAction.instance).invoke();
        new BusyWaitPostAction(handler, OverlayFrameView.OverlayLayoutAction.instance).invoke();
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }
}
