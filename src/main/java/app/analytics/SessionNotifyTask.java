package app.analytics;

/**
 * Keeps the listener subscribed to the store, so that the store's later values reach it too.
 */
public final class SessionNotifyTask extends Task {
    public final SessionStore store;
    public final Listener<PropertyData> listener;

    public SessionNotifyTask(SessionStore store, Listener<PropertyData> listener) {
        this.store = store;
        this.listener = listener;
    }

    @Override
    public void run() {
        this.store.subscribe(this.listener);
    }
}
