package app.analytics;

import java.util.Map;

/**
 * Registered in a shared registry on construction; reports are only dispatched once
 * uncaughtEnabled is set.
 */
public final class UncaughtErrorProvider extends Provider<ThreadHelper> implements Thread.UncaughtExceptionHandler {
    public ReportBuilder store = new ReportBuilder();
    public boolean uncaughtEnabled = false;

    public UncaughtErrorProvider() {
        super("FlurryErrorProvider");
        ErrorHandlerRegistry registry;
        // Lazy creation of the registry singleton is locked on the class so two providers never
        // create separate registries.
        synchronized (ErrorHandlerRegistry.class) {
            if (ErrorHandlerRegistry.instance == null) {
                ErrorHandlerRegistry.instance = new ErrorHandlerRegistry();
            }
            registry = ErrorHandlerRegistry.instance;
        }
        // The handler map is shared across threads, so insertion holds its lock.
        synchronized (registry.handlers) {
            registry.handlers.put(this, null);
        }
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable exception) {
        String message;
        // The stack trace is printed even when reporting is disabled.
        exception.printStackTrace();
        long timestamp = System.currentTimeMillis();
        if(uncaughtEnabled) {
            StackTraceElement[] elements = exception.getStackTrace();
            // With a non-empty stack, the message is wrapped as " (msg)\n", or left empty when
            // there is no message.
            if(elements != null && elements.length > 0) {
                StringBuilder builder = new StringBuilder();
                if(exception.getMessage() != null) {
                    builder.append(" (");
                    builder.append(exception.getMessage());
                    builder.append(")\n");
                }
                message = builder.toString();
            } else if(exception.getMessage() != null) {
                message = exception.getMessage();
            } else {
                message = "";
            }
            Map<String, String> map = ErrorParameters.collect();
            dispatch(new ThreadHelper("uncaught", timestamp, message, exception.getClass().getName(), exception, map, null, this.store.build()));
        }
    }
}
