package app.analytics;

public interface Listener<T> {
    void onUpdate(T value);
}
