package app.analytics;

public final class Components {
    private static final Components INSTANCE = new Components();
    public final StreamingReporter streamingReporter = new StreamingReporter();

    public static Components get() {
        return INSTANCE;
    }
}
