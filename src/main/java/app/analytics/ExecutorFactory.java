package app.analytics;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorFactory {
    public enum ExecutorKind {
        DATA_PROCESSOR
    }

    // One single-thread executor per call, its threads named after the kind.
    public static Executor create(ExecutorKind kind) {
        return Executors.newSingleThreadExecutor(new NamedThreadFactory(kind.name()));
    }
}
