package app.analytics;

import java.util.List;
import java.util.Map;

/**
 * One error report, as an error provider dispatches it.
 */
public final class ThreadHelper {
    public final String errorId;
    public final long timestamp;
    public final String message;
    public final String errorClass;
    public final Throwable exception;
    public final Map<String, String> parameters;
    public final Object attachment;
    public final List<String> breadcrumbs;

    public ThreadHelper(String errorId, long timestamp, String message, String errorClass, Throwable exception,
            Map<String, String> parameters, Object attachment, List<String> breadcrumbs) {
        this.errorId = errorId;
        this.timestamp = timestamp;
        this.message = message;
        this.errorClass = errorClass;
        this.exception = exception;
        this.parameters = parameters;
        this.attachment = attachment;
        this.breadcrumbs = breadcrumbs;
    }
}
