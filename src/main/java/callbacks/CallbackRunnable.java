package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runnable that a post action hands to a Handler: running it invokes the callback. The id tells
 * the posting sites apart (1 from the layout posts, 2 from the overlay posts, 3 from the measure
 * post); every id runs the callback the same way.
 */
public final class CallbackRunnable implements Runnable {
    public final Function0<Unit> callback;
    public final int id;

    public CallbackRunnable(Function0<Unit> callback, int id) {
        this.callback = callback;
        this.id = id;
    }

    @Override
    public void run() {
        callback.invoke();
    }
}
