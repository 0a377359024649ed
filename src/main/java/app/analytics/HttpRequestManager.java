package app.analytics;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class HttpRequestManager extends BaseRequestManager<HttpRequest> {
    public static HttpRequestManager instance;

    public HttpRequestManager() {
        // Eleven is the initial queue capacity; RequestComparator sets the order in which requests
        // are taken.
        super("HttpRequestManager", TimeUnit.MILLISECONDS, new PriorityBlockingQueue<>(11, new RequestComparator()));
    }
}
