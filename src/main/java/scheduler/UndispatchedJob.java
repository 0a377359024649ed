package scheduler;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Context element of a coroutine started undispatched: it keeps the thread state saved when a
 * resume installs its thread context, so it is restored when that coroutine completes.
 */
public final class UndispatchedJob implements CoroutineContext.Element {
    public static final CoroutineContext.Key<UndispatchedJob> KEY = new CoroutineContext.Key<UndispatchedJob>() {
    };

    public CoroutineContext savedContext;
    public Object savedState;

    public void saveThreadContext(CoroutineContext context, Object oldValue) {
        savedContext = context;
        savedState = oldValue;
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return KEY;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return key == KEY ? (E) this : null;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return key == KEY ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : this;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.DefaultImpls.plus(this, context);
    }
}
