package app.sorting2;

import functions.Function1;
import scheduler.CancellableState;

/** Builds the state stored for a resume: the result, with its cancellation callback when there is one. */
public final class CompletionStates {
    private CompletionStates() {
    }

    public static Object toState(Object result, Function1 onCancellation) {
        return onCancellation == null ? result : new CancellableState(result, onCancellation);
    }
}
