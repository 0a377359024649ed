package x9;

import c1.c_2;
import functions.Function1;

/** Runs handlers for elements that a channel could not deliver. */
public final class b_2 {
    /**
     * Calls handler with element. A failure is wrapped in a new c_2, or added as suppressed to
     * the given one; the result is null when the handler succeeds and none was given.
     */
    public static <E> c_2 b(Function1<? super E, ?> handler, E element, c_2 previous) {
        try {
            handler.apply(element);
        } catch (Throwable t) {
            if (previous != null && previous.getCause() != t) {
                previous.addSuppressed(t);
            } else {
                return new c_2("Exception in undelivered element handler for " + element, t);
            }
        }
        return previous;
    }
}
