/*
 * Runs as a no-argument Kotlin function on a worker thread. It may post a wrapped callback to a
 * Handler, but only after a counting loop that draws one random boolean per step and stops at the
 * first false draw.
 */
package app.overlay;

import android.os.Handler;

import callbacks.CallbackRunnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

public final class BusyWaitPostAction extends Lambda implements Function0 {
    public final Handler handler;
    public final Function0<Unit> callback;

    public BusyWaitPostAction(Handler handler, Function0<Unit> callback) {
        super(0);
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        long counter = 0L;
        try {
            long timeAtStart = System.currentTimeMillis();
            // counts up to the start time, failing as soon as a random check fails
            if (0L <= timeAtStart) {
                // Reaching the break needs timeAtStart + 1 true draws in a row, each with a chance
                // of one half. The first false draw throws, the empty catch swallows it, and the
                // post is skipped. If the clock reads negative, the loop is skipped and the post
                // happens at once.
                while (true) {
                    long next = 1L + counter;
                    if (!Random.Default.nextBoolean()) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                    if (counter == timeAtStart) {
                        break;
                    }
                    counter = next;
                }
            }
            Handler handler = this.handler;
            Function0<Unit> callback = this.callback;
            handler.post(new CallbackRunnable(callback, 2));
        } catch (Exception e) {}
        return Unit.INSTANCE;
    }
}
