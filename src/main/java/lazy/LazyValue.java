package lazy;

public interface LazyValue<T> {
    T getValue();
}
