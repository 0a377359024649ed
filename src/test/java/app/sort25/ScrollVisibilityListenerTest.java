package app.sort25;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScrollVisibilityListenerTest {
    @Test
    public void hidesTheViewWhileScrollingDownAndShowsItOtherwise() {
        StageRunner host = new StageRunner();
        host.hideOnScrollView = new View(RuntimeEnvironment.getApplication());
        View scroll = new View(RuntimeEnvironment.getApplication());
        scroll.setOnScrollChangeListener(new ScrollVisibilityListener(host));

        scroll.scrollTo(0, 40);
        assertEquals(View.GONE, host.hideOnScrollView.getVisibility());
        scroll.scrollTo(0, 10);
        assertEquals(View.VISIBLE, host.hideOnScrollView.getVisibility());
        // A purely horizontal scroll is not a scroll down.
        scroll.scrollTo(0, 40);
        scroll.scrollTo(30, 40);
        assertEquals(View.VISIBLE, host.hideOnScrollView.getVisibility());
    }
}
