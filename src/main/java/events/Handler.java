package events;

/**
 * Receives events.
 */
public interface Handler {
    void handle(Event event);
}
