package events;

/**
 * An event; fire returns how many times it has fired.
 */
public final class Event {
    private int fired;

    public int fire() {
        return ++fired;
    }
}
