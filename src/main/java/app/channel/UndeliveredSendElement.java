package app.channel;

import functions.Function1;
import kotlin.Unit;

public final class UndeliveredSendElement<E> extends SendElement<E> {
    public final Function1<E, Unit> onUndeliveredElement;

    public UndeliveredSendElement(E e, s5.CancellableContinuation<? super Unit> cancellableContinuation, Function1<? super E, Unit> function1) {
        super(e, cancellableContinuation);
        this.onUndeliveredElement = (Function1<E, Unit>) function1;
    }

    @Override
    public void onCancellation() {
        Function1<E, Unit> onUndeliveredElement = this.onUndeliveredElement;
        E element = this.element;
        kotlin.coroutines.CoroutineContext context = this.continuation.getContext();
        // A non-null result goes to r9.UncaughtExceptions.report with the continuation's context instead of being
        // thrown here.
        c1.UndeliveredElementException exception = x9.UndeliveredElementHandlers.callCatchingException(onUndeliveredElement, element, null);
        if (exception != null) {
            r9.UncaughtExceptions.report(context, exception);
        }
    }

    @Override
    public boolean remove() {
        // onCancellation runs only when super.remove() returns true; otherwise the handler is never
        // invoked.
        if (!super.remove()) {
            return false;
        }
        onCancellation();
        return true;
    }
}
