package app.analytics;

public final class SessionEventBus extends Provider<SessionEvent> {
    public SessionEventBus() {
        super("SessionEventBus");
    }
}
