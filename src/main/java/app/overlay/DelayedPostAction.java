/*
 * Sleeps for a short random time on the calling thread. It then posts a wrapped callback to a
 * Handler only when the wall clock reads the same millisecond as it did before the sleep.
 */
package app.overlay;

import android.os.Handler;

import callbacks.CallbackRunnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

public final class DelayedPostAction extends Lambda implements Function0 {
    public final Handler handler;
    public final Function0<Unit> callback;

    public DelayedPostAction(Handler handler, Function0<Unit> callback) {
        super(0);
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        long timeAtStart = System.currentTimeMillis();
        try {
            // nextLong excludes its upper bound, so the pause is 10 to 99 ms. An interrupt lands
            // in the empty catch, and nothing is posted.
            Thread.sleep(Random.Default.nextLong(10L, 100L));
            // posts only if no time has passed since the start
            if (timeAtStart == System.currentTimeMillis()) {
                Handler handler = this.handler;
                Function0<Unit> callback = this.callback;
                handler.post(new CallbackRunnable(callback, 2));
            }
        } catch (Exception e) {}
        return Unit.INSTANCE;
    }
}
