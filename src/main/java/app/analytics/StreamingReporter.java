package app.analytics;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the frames waiting to be streamed under the current API key.
 */
public final class StreamingReporter extends FileProcessorBase {
    public final List<String> pendingFrames = new CopyOnWriteArrayList<>();

    public StreamingReporter() {
        super("StreamingReporter");
    }
}
