package app.analytics;

import java.util.Objects;

public final class NotificationProvider extends Provider<NotificationData> {
    public Listener<SessionData> listener;

    public NotificationProvider(UpdateSource source) {
        super("NotificationProvider");
        this.listener = new Listener<SessionData>() {
            @Override
            public final void onUpdate(SessionData value) {
                // Every update dispatches fixed data with a null key and notifications off.
                Objects.requireNonNull(NotificationProvider.this);
                NotificationProvider.this.dispatch(new NotificationData(null, false));
            }
        };
        source.subscribe(this.listener);
    }

    @Override
    public final void subscribe(Listener<NotificationData> l) {
        super.subscribe(l);
        NotificationData data = new NotificationData(null, false);
        // A new subscriber gets that same data once, asynchronously on the provider's queue.
        this.post(new Task() {
            @Override
            public final void run() {
                l.onUpdate(data);
            }
        });
    }
}
