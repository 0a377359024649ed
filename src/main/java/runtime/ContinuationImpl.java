package runtime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.ThreadContextElement;
import scheduler.CancellableState;

/**
 * A continuation bound to a dispatcher: the state and resume mode set before a dispatch are read
 * when the dispatcher runs it, and it resumes its delegate with that state.
 */
public final class ContinuationImpl implements Continuation<Object>, Runnable {
    public final CoroutineDispatcher dispatcher;
    public final Continuation<Object> delegate;
    /** The delegate context's thread-context element, or null when it has none. */
    public final Object countOrElement;
    public Object state;
    public int resumeMode;

    public ContinuationImpl(CoroutineDispatcher dispatcher, Continuation<Object> delegate) {
        this.dispatcher = dispatcher;
        this.delegate = delegate;
        this.countOrElement = delegate.getContext().fold(null, (found, element) ->
                element instanceof ThreadContextElement ? element : found);
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }

    /** Resumes the delegate with the stored state, once. */
    @Override
    public void run() {
        Object current = state;
        state = null;
        resumeWith(current instanceof CancellableState ? ((CancellableState) current).result : current);
    }

    /** Hands a failure of the resume (and one of its cleanup, if any) to the context's handler. */
    public void handleFailure(Throwable exception, Throwable finallyException) {
        if (finallyException != null) {
            exception.addSuppressed(finallyException);
        }
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
    }
}
