/*
 * Function0 meant for a background thread. It counts from 0 up to the current wall-clock time and
 * requires a random coin flip to pass at every step. It posts the wrapped callback to the handler
 * only if the count reaches the current time. Every exception is caught and dropped, so a caller
 * never sees one.
 */
package app.layout;

import android.os.Handler;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;
import callbacks.CallbackRunnable;

public final class DelayedPost extends Lambda implements Function0 {
    public final Function0<Unit> callback;
    public final Handler handler;

    public DelayedPost(Handler handler, Function0<Unit> function0) {
        super(0);
        this.handler = handler;
        this.callback = function0;
    }

    @Override
    public Object invoke() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            long j = 0;
            // Counts up to the current time; a failed random check ends it through the caught exception
            if (j <= currentTimeMillis) {
                long j2 = j;
                while (true) {
                    long j3 = j2 + 1;
                    if (!Random.Default.nextBoolean()) {
                        // Each step passes with probability one half and the count runs to about
                        // currentTimeMillis steps, so in practice the loop ends here and the post
                        // below is skipped.
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                    if (j2 == currentTimeMillis) {
                        break;
                    }
                    j2 = j3;
                }
            }
            // The callback runs on whichever thread owns the handler's looper, not on this thread.
            this.handler.post(new CallbackRunnable(this.callback, 1));
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
