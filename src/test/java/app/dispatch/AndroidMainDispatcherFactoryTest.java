package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ServiceLoader;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AndroidMainDispatcherFactoryTest {
    private static MainCoroutineDispatcher loadMainDispatcher() {
        for (MainDispatcherFactory factory : ServiceLoader.load(MainDispatcherFactory.class)) {
            if (factory instanceof AndroidMainDispatcherFactory) {
                return factory.createDispatcher(Collections.singletonList(factory));
            }
        }
        throw new AssertionError("AndroidMainDispatcherFactory is not registered");
    }

    @Test
    public void registeredFactoryRunsBlocksOnTheMainLooper() {
        MainCoroutineDispatcher main = loadMainDispatcher();
        List<Looper> ranOn = new ArrayList<>();
        main.dispatch(EmptyCoroutineContext.INSTANCE, () -> ranOn.add(Looper.myLooper()));
        assertTrue(ranOn.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(Looper.getMainLooper()), ranOn);
    }

    @Test
    public void onlyTheImmediateFormSkipsDispatchOnTheMainThread() {
        MainCoroutineDispatcher main = loadMainDispatcher();
        MainCoroutineDispatcher immediate = main.getImmediate();
        assertTrue(main.isDispatchNeeded(EmptyCoroutineContext.INSTANCE));
        assertFalse(immediate.isDispatchNeeded(EmptyCoroutineContext.INSTANCE));
        assertSame(immediate, immediate.getImmediate());
        assertSame(immediate, main.getImmediate());
    }

    @Test
    public void aDelayedCoroutineResumesOnTimeUnlessCancelled() {
        MainCoroutineDispatcher main = loadMainDispatcher();
        Job done = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(main), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> DelayKt.delay(1000, continuation));
        Job cancelled = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(main), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> DelayKt.delay(2000, continuation));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertFalse(done.isCompleted());
        cancelled.cancel(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(done.isCompleted());
        assertFalse(done.isCancelled());
        assertTrue(cancelled.isCancelled());
        // the cancelled coroutine's resume was taken off the looper
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void timeoutRunsAfterItsDelayUnlessDisposed() {
        HandlerContext main = (HandlerContext) loadMainDispatcher();
        List<String> ran = new ArrayList<>();
        main.invokeOnTimeout(1000, () -> ran.add("kept"), EmptyCoroutineContext.INSTANCE);
        DisposableHandle dropped = main.invokeOnTimeout(1000, () -> ran.add("dropped"), EmptyCoroutineContext.INSTANCE);
        dropped.dispose();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertTrue(ran.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(Collections.singletonList("kept"), ran);
    }

    @Test
    public void preHandlerIsRegisteredAndSkipsAMissingPlatformHook() {
        PreHandlerExceptionHandler handler = null;
        for (CoroutineExceptionHandler h : ServiceLoader.load(CoroutineExceptionHandler.class)) {
            if (h instanceof PreHandlerExceptionHandler) {
                handler = (PreHandlerExceptionHandler) h;
            }
        }
        assertSame(CoroutineExceptionHandler.Key, handler.getKey());
        // On API 27 the hook is looked up; this JVM's Thread has none, so nothing is called.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
        try {
            handler.handleException(EmptyCoroutineContext.INSTANCE, new RuntimeException("fault"));
            handler.handleException(EmptyCoroutineContext.INSTANCE, new RuntimeException("again"));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
