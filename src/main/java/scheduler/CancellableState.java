package scheduler;

import functions.Function1;

/** A result paired with the callback to run if the resume is cancelled instead. */
public final class CancellableState {
    public final Object result;
    public final Function1 onCancellation;

    public CancellableState(Object result, Function1 onCancellation) {
        this.result = result;
        this.onCancellation = onCancellation;
    }
}
