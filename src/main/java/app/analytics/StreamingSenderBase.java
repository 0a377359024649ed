package app.analytics;

import java.util.concurrent.Executors;

/**
 * The queue that streamed frames are sent from, its thread in the named group.
 */
public class StreamingSenderBase extends FileProcessorBase {
    public StreamingSenderBase(String group, String name) {
        super(name, Executors.newSingleThreadExecutor(new NamedThreadFactory(group)));
    }
}
