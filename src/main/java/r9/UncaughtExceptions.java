package r9;

/** Reports an exception that no caller can receive. */
public final class UncaughtExceptions {
    /** Hands exception to the current thread's uncaught-exception handler. */
    public static void report(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
