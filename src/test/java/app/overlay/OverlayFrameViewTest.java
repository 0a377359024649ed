package app.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OverlayFrameViewTest {

    @Test(timeout = 60000)
    public void attachingAddsOnePlainChildAndAMeasurePassSizesTheView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        OverlayFrameView view = new OverlayFrameView(activity);
        view.onAttachedToWindow();
        assertEquals(1, view.getChildCount());
        assertSame(View.class, view.getChildAt(0).getClass());
        // attached to a window again, as a reused view is, it still holds one child
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        root.addView(view);
        root.removeView(view);
        root.addView(view);
        assertEquals(1, view.getChildCount());

        int spec = View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY);
        view.measure(spec, spec);
        assertEquals(120, view.getMeasuredWidth());
    }

    @Test
    public void theMeasureLayoutAndDrawThreadsPostNothing() {
        Handler handler = new Handler(Looper.getMainLooper());
        // the measure and draw threads post only if no millisecond passed across their 10 to 99 ms
        // sleep, the layout thread only after as many true coin flips as the clock's milliseconds
        new MeasurePostAction(handler, OverlayFrameView.OverlayMeasureAction.instance).invoke();
        new DelayedPostAction(handler, OverlayFrameView.OverlayDrawAction.instance).invoke();
        new BusyWaitPostAction(handler, OverlayFrameView.OverlayLayoutAction.instance).invoke();
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }
}
