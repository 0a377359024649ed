package app.analytics;

public final class StreamingFramesSender extends StreamingSenderBase {
    public StreamingFramesSender() {
        // Only passes its two names to the streaming base.
        super("Streaming", "FlurryStreamingWithFramesDataSender");
    }
}
