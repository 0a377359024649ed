/*
 * Function0 for a background thread that sleeps a random 10 to 99 ms and then posts the wrapped
 * callback to the handler. It posts only if the wall clock reads the same millisecond as before
 * the sleep. Exceptions, including an interrupted sleep, are caught and dropped.
 */
package app.layout;

import android.os.Handler;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;
import callbacks.CallbackRunnable;

public final class SleepPost extends Lambda implements Function0 {
    public final Function0<Unit> callback;
    public final Handler handler;

    public SleepPost(Handler handler, Function0<Unit> function0) {
        super(0);
        this.handler = handler;
        this.callback = function0;
    }

    @Override
    public Object invoke() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // The upper bound of nextLong is exclusive, so the longest sleep is 99 ms.
            Thread.sleep(Random.Default.nextLong(10L, 100L));
            // Posts only if the clock has not moved during the sleep
            if (currentTimeMillis == System.currentTimeMillis()) {
                this.handler.post(new CallbackRunnable(this.callback, 1));
            }
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
