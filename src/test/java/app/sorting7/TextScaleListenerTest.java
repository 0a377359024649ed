package app.sorting7;

import static org.junit.Assert.assertEquals;

import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import com.fulldive.extension.tordnscrypt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pan.alexander.tordnscrypt.MainActivity;
import pan.alexander.tordnscrypt.TopFragment;

@RunWith(RobolectricTestRunner.class)
public class TextScaleListenerTest {

    @Test
    @Config(qualifiers = "xhdpi")
    public void logTextShowsTheDimenInPixelsAndAPinchScalesItBetweenOnceAndOneAndAHalfTimes() {
        TopFragment.logsTextSize = 0f;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TopFragment topFragment = (TopFragment) activity.getSupportFragmentManager().findFragmentByTag("topFragmentTAG");
        float base = activity.getResources().getDimension(R.dimen.fragment_log_text_size);
        assertEquals(base, topFragment.logView.getTextSize(), 0.01f);

        pinch(topFragment.logView, 400f, 1200f);
        assertEquals(base * 1.5f, topFragment.logView.getTextSize(), 0.01f);

        pinch(topFragment.logView, 1200f, 400f);
        assertEquals(base, topFragment.logView.getTextSize(), 0.01f);
    }

    private static void pinch(View view, float fromSpan, float toSpan) {
        long time = 1000;
        float y = 300f;
        view.dispatchTouchEvent(event(time, MotionEvent.ACTION_DOWN, y, 400f));
        view.dispatchTouchEvent(event(time, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), y, 400f - fromSpan / 2, 400f + fromSpan / 2));
        for (int step = 1; step <= 5; step++) {
            float span = fromSpan + (toSpan - fromSpan) * step / 5;
            view.dispatchTouchEvent(event(time + step * 20, MotionEvent.ACTION_MOVE, y, 400f - span / 2, 400f + span / 2));
        }
        view.dispatchTouchEvent(event(time + 200, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), y, 400f - toSpan / 2, 400f + toSpan / 2));
        view.dispatchTouchEvent(event(time + 220, MotionEvent.ACTION_UP, y, 400f - toSpan / 2));
    }

    private static MotionEvent event(long time, int action, float y, float... xs) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = y;
            coords[i].pressure = 1f;
            coords[i].size = 1f;
        }
        return MotionEvent.obtain(1000, time, action, xs.length, properties, coords, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
    }
}
