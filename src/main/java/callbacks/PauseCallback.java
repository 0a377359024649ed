package callbacks;

import android.os.Handler;

import functions.Producer;

/**
 * Thread body of a lifecycle callback: posts the task to the handler, whose thread then runs it.
 */
public class PauseCallback implements Runnable {
    private final Handler handler;
    private final Producer task;

    public PauseCallback(Handler handler, Producer task) {
        this.handler = handler;
        this.task = task;
    }

    @Override
    public void run() {
        handler.post(task::get);
    }
}
