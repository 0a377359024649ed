package app.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LayoutSwitcherViewTest {

    @Test(timeout = 60000)
    public void attachingToAWindowAddsOnePlainChildAndLaysItOut() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        LayoutSwitcherView view = new LayoutSwitcherView(activity);
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(view.isAttachedToWindow());
        assertEquals(1, view.getChildCount());
        assertSame(View.class, view.getChildAt(0).getClass());
        assertSame(view.getContext(), view.getChildAt(0).getContext());
        // the layout pass ran through onMeasure and onLayout and gave the view the window's size
        assertTrue(view.getWidth() > 0);
        controller.pause().stop().destroy();
    }
}
