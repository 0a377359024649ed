package app.analytics;

import java.util.Comparator;

// Orders queued requests by falling priority; anything that is not an HttpRequest counts as 0.
public final class RequestComparator implements Comparator<Runnable> {
    @Override
    public int compare(Runnable first, Runnable second) {
        return Integer.compare(priorityOf(second), priorityOf(first));
    }

    private static int priorityOf(Runnable runnable) {
        return runnable instanceof HttpRequest ? ((HttpRequest) runnable).priority : 0;
    }
}
