package callbacks;

import android.os.Handler;

import functions.Producer;

/**
 * Posts the task of the resume callback to the handler, as PauseCallback does.
 */
public final class ResumeCallback extends PauseCallback {
    public ResumeCallback(Handler handler, Producer task) {
        super(handler, task);
    }
}
