package app.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PostActionsTest {
    private final AtomicInteger calls = new AtomicInteger();
    private final Function0<Unit> callback = () -> {
        calls.incrementAndGet();
        return Unit.INSTANCE;
    };
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Test
    public void sleepPostSleepsAtLeastTenMillisAndThenFindsTheClockMoved() {
        long start = System.nanoTime();
        assertSame(Unit.INSTANCE, new SleepPost(mainHandler, callback).invoke());
        assertTrue(System.nanoTime() - start >= 10_000_000L);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, calls.get());
    }

    @Test
    public void delayedPostFailsItsRandomCountAndPostsNothing() {
        // Surviving a coin toss for every millisecond since 1970 does not happen; the failed
        // requirement is caught inside invoke.
        assertSame(Unit.INSTANCE, new DelayedPost(mainHandler, callback).invoke());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, calls.get());
    }
}
