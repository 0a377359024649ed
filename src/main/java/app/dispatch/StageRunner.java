package app.dispatch;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/** Makes the Handler that a main dispatcher posts through. */
public final class StageRunner {
    private StageRunner() {
    }

    /**
     * An async handler's messages are not held back by sync barriers; Handler.createAsync exists
     * from API 28, below it a plain handler is used.
     */
    public static Handler fromLooper(Looper looper, boolean async) {
        if (async && Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        }
        return new Handler(looper);
    }
}
