package handlers;

import kotlin.coroutines.CoroutineContext;

/** Last resort for a coroutine exception that no handler took: the thread's uncaught handler gets it. */
public final class CoroutineExceptionPrinter {
    private CoroutineExceptionPrinter() {}

    public static void handle(CoroutineContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
