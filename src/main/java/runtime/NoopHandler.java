package runtime;

import events.Event;
import events.Handler;
import java.util.Objects;

/**
 * Shared stateless handler; use INSTANCE rather than creating new ones.
 */
public final class NoopHandler implements Handler {
    public static final NoopHandler INSTANCE = new NoopHandler();

    @Override
    public final void handle(Event event) {
        // A null event fails here, before the unconditional checks below.
        Objects.requireNonNull(event);
        // Passing null makes this line always throw NullPointerException, so handle never returns
        // normally.
        Objects.requireNonNull(null);
        throw null;
    }
}
