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
        // A null event fails here; any other is ignored.
        Objects.requireNonNull(event);
    }
}
