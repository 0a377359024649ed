package app.analytics;

// Frames waiting under the old API key are dropped once the key changes.
public final class ApiKeyChangeTask extends Task {
    public final StreamingReporter reporter;

    public ApiKeyChangeTask(StreamingReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void run() {
        this.reporter.pendingFrames.clear();
    }
}
