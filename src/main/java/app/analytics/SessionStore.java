package app.analytics;

public final class SessionStore extends Provider<PropertyData> {
    public SessionStore() {
        super("SessionStore");
    }
}
