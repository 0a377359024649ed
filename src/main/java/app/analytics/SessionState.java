package app.analytics;

public final class SessionState {
    public final boolean active;
    public final PropertyData properties;

    public SessionState(boolean active, PropertyData properties) {
        this.active = active;
        this.properties = properties;
    }
}
