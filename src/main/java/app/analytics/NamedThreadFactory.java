package app.analytics;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadGroup threadGroup;
    public final int threadPriority;

    public NamedThreadFactory(String name) {
        this.threadGroup = new ThreadGroup(name);
        this.threadPriority = Thread.MIN_PRIORITY;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = new Thread(this.threadGroup, r);
        // Names follow the pattern "group:threadId", for example "Net:42".
        thread.setName(this.threadGroup.getName() + ":" + thread.getId());
        thread.setPriority(this.threadPriority);
        return thread;
    }
}
