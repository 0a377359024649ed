package x9;

import c1.UndeliveredElementException;
import functions.Function1;

/** Runs handlers for elements that a channel could not deliver. */
public final class UndeliveredElementHandlers {
    /**
     * Calls handler with element. A failure is wrapped in a new UndeliveredElementException, or
     * added as suppressed to the given one; the result is null when the handler succeeds and none
     * was given.
     */
    public static <E> UndeliveredElementException callCatchingException(Function1<? super E, ?> handler, E element, UndeliveredElementException previous) {
        try {
            handler.apply(element);
        } catch (Throwable t) {
            if (previous != null && previous.getCause() != t) {
                previous.addSuppressed(t);
            } else {
                return new UndeliveredElementException("Exception in undelivered element handler for " + element, t);
            }
        }
        return previous;
    }
}
