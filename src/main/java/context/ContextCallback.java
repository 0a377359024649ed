package context;

import callbacks.CallContext;
import callbacks.Callback;

/** A callback that resumes its delegate with contextState entered in the delegate's context. */
public final class ContextCallback implements Callback {
    public final Callback delegate;
    public final Object contextState;

    public ContextCallback(Callback delegate, Object contextState) {
        this.delegate = delegate;
        this.contextState = contextState;
    }

    @Override
    public CallContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resume(Object outcome) {
        Object previous = ContextSwitcher.enter(getContext(), contextState);
        try {
            delegate.resume(outcome);
        } finally {
            ContextSwitcher.exit(getContext(), previous);
        }
    }
}
