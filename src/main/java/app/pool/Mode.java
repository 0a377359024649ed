package app.pool;

/**
 * How a launched coroutine starts, by its code: 1 dispatched (the default), 2 lazy, 3 atomic,
 * 4 undispatched in the caller's thread.
 */
public final class Mode {
    private Mode() {
    }

    public static void validate(int start) {
        if (start < 1 || start > 4) {
            throw new IllegalArgumentException("Unknown start mode " + start);
        }
    }

    /** The start's place in the order above, counted from 0. */
    public static int ordinal(int start) {
        return start - 1;
    }
}
