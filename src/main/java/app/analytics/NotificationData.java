package app.analytics;

public final class NotificationData {
    /**
     * key is always null; the constructor ignores its key argument.
     */
    public final String key = null;
    public final boolean notificationsEnabled;

    public NotificationData(String key, boolean notificationsEnabled) {
        this.notificationsEnabled = notificationsEnabled;
    }
}
