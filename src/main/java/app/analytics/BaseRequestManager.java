package app.analytics;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs requests on one worker thread, taking waiting ones in the order of the given queue.
 */
public class BaseRequestManager<T extends Runnable> {
    public final ThreadPoolExecutor executor;

    public BaseRequestManager(String name, TimeUnit unit, BlockingQueue<Runnable> queue) {
        this.executor = new ThreadPoolExecutor(1, 1, 0, unit, queue, new NamedThreadFactory(name));
    }

    public void execute(T request) {
        this.executor.execute(request);
    }
}
