package app.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the events logged to it, each with its type, parameters and flags, in order.
 */
public final class EventReporter {
    public static final EventReporter INSTANCE = new EventReporter();

    public static final class Event {
        public final String name;
        public final int type;
        public final Map<String, String> parameters;
        public final boolean timed;
        public final boolean standard;

        Event(String name, int type, Map<String, String> parameters, boolean timed, boolean standard) {
            this.name = name;
            this.type = type;
            this.parameters = parameters;
            this.timed = timed;
            this.standard = standard;
        }
    }

    public final List<Event> events = Collections.synchronizedList(new ArrayList<>());

    public static EventReporter getInstance() {
        return INSTANCE;
    }

    public void logEvent(String name, int type, Map<String, String> parameters, boolean timed, boolean standard) {
        this.events.add(new Event(name, type, new LinkedHashMap<>(parameters), timed, standard));
    }
}
