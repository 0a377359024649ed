package app.dispatch;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Both constructors do nothing; the one taking a DefaultConstructorMarker only gives callers a
 * distinct signature.
 */
public abstract class MainDispatcherBase extends MainCoroutineDispatcher implements Delay {
    public MainDispatcherBase() {
    }

    public MainDispatcherBase(DefaultConstructorMarker marker) {
    }
}
