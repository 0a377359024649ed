package app.core.common.posting;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runnable that, when run, posts its job to the handler, so the job runs later on the handler's
 * thread.
 */
public final class JobPoster implements Runnable {
    private final Handler handler;
    private final Function0<Unit> job;

    public JobPoster(Handler handler, Function0<Unit> job) {
        this.handler = handler;
        this.job = job;
    }

    @Override
    public void run() {
        handler.post(job::invoke);
    }
}
