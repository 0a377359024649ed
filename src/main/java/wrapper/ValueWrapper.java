package wrapper;

/** Wraps one value. */
public final class ValueWrapper<T> implements Wrapper {
    public final T value;

    public ValueWrapper(T value) {
        this.value = value;
    }
}
