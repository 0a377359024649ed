package callbacks;

import android.os.Handler;

import functions.Producer;

/**
 * Posts the task of the stop callback to the handler, as PauseCallback does.
 */
public final class StopCallback extends PauseCallback {
    public StopCallback(Handler handler, Producer task) {
        super(handler, task);
    }
}
