package app.analytics;

/**
 * A link of the module chain: record() takes an event to keep or pass on, process() hands it
 * down the chain at once and returns the last link's result.
 */
public interface ModuleHost {
    void record(BlockEvent event);

    int process(BlockEvent event);
}
