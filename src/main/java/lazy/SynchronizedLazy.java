package lazy;

import functions.Function0;

/**
 * Computes its value once, on the first getValue(), holding a lock; the initializer is dropped
 * afterwards. Bit 2 of mask means the lock argument was left out and the lazy locks on itself.
 */
public final class SynchronizedLazy<T> implements LazyValue<T> {
    private static final Object UNSET = new Object();
    private Function0<? extends T> initializer;
    private volatile Object value = UNSET;
    private final Object lock;

    public SynchronizedLazy(Function0<? extends T> initializer, Object lock, int mask) {
        this.initializer = initializer;
        this.lock = ((mask & 2) != 0 || lock == null) ? this : lock;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T getValue() {
        Object current = this.value;
        if (current != UNSET) {
            return (T) current;
        }
        synchronized (this.lock) {
            if (this.value == UNSET) {
                this.value = this.initializer.invoke();
                this.initializer = null;
            }
            return (T) this.value;
        }
    }
}
