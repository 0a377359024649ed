package app.analytics;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Hands each dispatched value to every subscribed listener, on the dispatching thread; work of
 * its own goes through its task queue.
 */
public class Provider<T> extends FileProcessorBase {
    public final Set<Listener<T>> listeners = new CopyOnWriteArraySet<>();

    public Provider(String name) {
        super(name);
    }

    public void subscribe(Listener<T> listener) {
        this.listeners.add(listener);
    }

    public void dispatch(T value) {
        for (Listener<T> listener : this.listeners) {
            listener.onUpdate(value);
        }
    }

    public void publish(T value) {
        dispatch(value);
    }
}
