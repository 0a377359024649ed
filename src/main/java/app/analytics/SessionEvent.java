package app.analytics;

public final class SessionEvent {
    // 1 while the session is running.
    public final int state;

    public SessionEvent(int state) {
        this.state = state;
    }
}
