/*
 * Combines two event buses into one stream of SessionState values. The constructor subscribes one
 * listener to each bus, and each listener wraps the incoming event in a Task handed to the
 * provider's post method. A property task stores the latest PropertyData in the shared properties
 * field. A session task publishes a SessionState whose flag is true only when the event's state
 * equals 1, paired with whatever properties a property task has stored by then.
 */
package app.analytics;

import pool.IntEnums;

public final class SessionPropertyProvider extends Provider<SessionState> {
    /**
     * Written only by property tasks and read by session tasks. It stays null until the first
     * property task runs, so a session published before that carries null properties.
     */
    public PropertyData properties;
    public Listener<SessionEvent> sessionListener;
    public Listener<PropertyData> propertyListener;
    public static final int ID;

    static {
        ID = 0;
    }

    private static final class SessionListener implements Listener {
        static final class SessionUpdateTask extends Task {
            public final SessionPropertyProvider.SessionListener listener;
            public final SessionEvent event;

            SessionUpdateTask(SessionPropertyProvider.SessionListener listener, SessionEvent event) {
                this.listener = listener;
                this.event = event;
            }

            @Override
            public void run() {
                // The flag is true when IntEnums.isEqual reports the event state as equal to 1,
                // and false for any other state. Both branches take the properties value as it is
                // when this task runs.
                SessionState state = IntEnums.isEqual(
                        event.state,
                        1
                ) ? new SessionState(true, listener.provider.properties) : new SessionState(false, listener.provider.properties);
                listener.provider.publish(state);
            }
        }

        private final SessionPropertyProvider provider;

        SessionListener(SessionPropertyProvider provider) {
            this.provider = provider;
        }

        @Override
        public final void onUpdate(Object obj) {
            // Listener is used as a raw type, so the event arrives as Object. Anything that is not
            // a SessionEvent throws ClassCastException here.
            SessionEvent event = (SessionEvent) obj;
            // No state is read in onUpdate itself. All work is deferred to the posted task, so the
            // session flag and the properties are combined inside run.
            this.provider.post(new SessionUpdateTask(this, event));
        }
    }

    private static final class PropertyListener implements Listener {
        static final class PropertyUpdateTask extends Task {
            public final SessionPropertyProvider.PropertyListener listener;
            public final PropertyData property;

            PropertyUpdateTask(SessionPropertyProvider.PropertyListener listener, PropertyData property) {
                this.listener = listener;
                this.property = property;
            }

            @Override
            public void run() {
                // Replaces rather than merges: only the most recent PropertyData is kept.
                listener.provider.properties = property;
            }
        }

        private final SessionPropertyProvider provider;

        PropertyListener(SessionPropertyProvider provider) {
            this.provider = provider;
        }

        @Override
        public final void onUpdate(Object obj) {
            PropertyData property = (PropertyData) obj;
            this.provider.post(new PropertyUpdateTask(this, property));
        }
    }

    public SessionPropertyProvider(SessionEventBus sessionEventBus, PropertyEventBus propertyEventBus) {
        super("SessionPropertyProvider");
        this.sessionListener = new SessionListener(this);
        this.propertyListener = new PropertyListener(this);
        // Both listeners are built and stored in fields before either subscription, so a bus that
        // delivers an event during subscribe already finds a complete listener.
        sessionEventBus.subscribe(this.sessionListener);
        propertyEventBus.subscribe(this.propertyListener);
    }
}
