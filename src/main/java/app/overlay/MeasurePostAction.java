package app.overlay;

import android.os.Handler;

import callbacks.CallbackRunnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

/**
 * Runs on the thread started from onMeasure. It sleeps, then may post the callback to the handler,
 * as DelayedPostAction does.
 */
public final class MeasurePostAction extends Lambda implements Function0 {
    public final Handler handler;
    public final Function0<Unit> callback;

    public MeasurePostAction(Handler handler, Function0<Unit> callback) {
        super(0);
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        long timeAtStart = System.currentTimeMillis();
        try {
            Thread.sleep(Random.Default.nextLong(10L, 100L));
            // posts only if no time has passed since the start
            if (timeAtStart == System.currentTimeMillis()) {
                handler.post(new CallbackRunnable(callback, 3));
            }
        } catch (Exception e) {}
        return Unit.INSTANCE;
    }
}
