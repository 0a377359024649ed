package app.dispatch;

import coroutines.Delay;
import coroutines.MainCoroutineDispatcher;

import markers.ConstructorMarker;

/**
 * Both constructors do nothing; the one taking a ConstructorMarker only gives callers a distinct
 * signature.
 */
public abstract class MainDispatcherBase extends MainCoroutineDispatcher implements Delay {
    public MainDispatcherBase() {
    }

    public MainDispatcherBase(ConstructorMarker marker) {
    }
}
