package s5;

import functions.Function1;

/** A result delivered together with the callback to run on it if the continuation is cancelled first. */
public final class CompletedWithCancellation {
    public final Object result;
    public final Function1 onCancellation;

    public CompletedWithCancellation(Object result, Function1 onCancellation) {
        this.result = result;
        this.onCancellation = onCancellation;
    }
}
