package app.swipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwipeDismissListenerTest {

    private static View laidOutView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        view.layout(0, 0, 300, 100);
        return view;
    }

    @Test
    public void dismissSlidesTheViewOneWidthTowardTheStartAndHidesIt() {
        View view = laidOutView();
        SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
        behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START);
        List<View> dismissed = new ArrayList<>();
        behavior.setListener(new SwipeDismissBehavior.OnDismissListener() {
            @Override
            public void onDismiss(View dismissedView) {
                dismissed.add(dismissedView);
            }

            @Override
            public void onDragStateChanged(int state) {
            }
        });

        assertTrue(new SwipeDismissListener(behavior).perform(view, null));
        assertEquals(-300, view.getLeft());
        assertEquals(0f, view.getAlpha(), 0f);
        assertEquals(List.of(view), dismissed);
    }

    @Test
    public void startToEndSlidesRightAndARefusedViewStaysUntouched() {
        View view = laidOutView();
        SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
        behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END);
        assertTrue(new SwipeDismissListener(behavior).perform(view, null));
        assertEquals(300, view.getLeft());

        View kept = laidOutView();
        SwipeDismissBehavior<View> refusing = new SwipeDismissBehavior<View>() {
            @Override
            public boolean canSwipeDismissView(View child) {
                return false;
            }
        };
        assertFalse(new SwipeDismissListener(refusing).perform(kept, null));
        assertEquals(0, kept.getLeft());
        assertEquals(1f, kept.getAlpha(), 0f);
    }
}
