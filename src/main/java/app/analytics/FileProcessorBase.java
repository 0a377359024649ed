package app.analytics;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A named queue of tasks: each posted task runs on the queue's executor, one after another when
 * the executor has a single thread, as every executor made here does.
 */
public class FileProcessorBase {
    public final String name;
    public final Executor executor;

    public FileProcessorBase(String name, Executor executor) {
        this.name = name;
        this.executor = executor;
    }

    public FileProcessorBase(String name) {
        this(name, Executors.newSingleThreadExecutor(new NamedThreadFactory(name)));
    }

    public void post(Task task) {
        this.executor.execute(task);
    }
}
