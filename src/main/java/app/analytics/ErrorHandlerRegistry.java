package app.analytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Becomes the default uncaught-exception handler and hands each exception to every registered
 * handler, then to the handler that was the default before.
 */
public final class ErrorHandlerRegistry implements Thread.UncaughtExceptionHandler {
    public static ErrorHandlerRegistry instance;
    public final Map<Thread.UncaughtExceptionHandler, Object> handlers = new WeakHashMap<>();
    public final Thread.UncaughtExceptionHandler previous;

    public ErrorHandlerRegistry() {
        this.previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable exception) {
        List<Thread.UncaughtExceptionHandler> current;
        synchronized (this.handlers) {
            current = new ArrayList<>(this.handlers.keySet());
        }
        for (Thread.UncaughtExceptionHandler handler : current) {
            try {
                handler.uncaughtException(thread, exception);
            } catch (Throwable ignored) {
                // one failing handler does not keep the exception from the others
            }
        }
        if (this.previous != null) {
            this.previous.uncaughtException(thread, exception);
        }
    }
}
