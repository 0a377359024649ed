/*
 * Holds a delay in milliseconds, a scheduled executor built with zero core threads, and a volatile
 * stop flag whose writes are visible across threads.
 */
package app.sorting11;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class TaskScheduler {
    public final long delayMillis;
    public final ScheduledExecutorService scheduler;
    public volatile boolean stop;

    public TaskScheduler(long ignoredDelayMillis, long delayMillis) {
        this.delayMillis = delayMillis;
        this.scheduler = Executors.newScheduledThreadPool(0);
    }
}
