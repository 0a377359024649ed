package callbacks;

import android.os.Handler;

import functions.Producer;

/**
 * Posts the task of the start callback to the handler, as PauseCallback does.
 */
public final class StartCallback extends PauseCallback {
    public StartCallback(Handler handler, Producer task) {
        super(handler, task);
    }
}
