package app.analytics;

/**
 * A request run by a request manager; higher priorities are taken first.
 */
public abstract class HttpRequest implements Runnable {
    public final int priority;

    public HttpRequest(int priority) {
        this.priority = priority;
    }
}
