package app.analytics;

public final class UpdateSource extends Provider<SessionData> {
    public UpdateSource() {
        super("UpdateSource");
    }
}
