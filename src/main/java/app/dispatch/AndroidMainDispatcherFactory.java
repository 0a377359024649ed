/*
 * Provides the coroutine main dispatcher: it wraps the Android main looper in a HandlerContext,
 * and throws if no main looper exists.
 */
package app.dispatch;

import android.os.Looper;

import java.util.List;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class AndroidMainDispatcherFactory implements MainDispatcherFactory {
    @Override
    public int getLoadPriority() {
        // Half of Integer.MAX_VALUE, so this factory outranks any factory that reports a lower
        // load priority when one factory is picked from those found.
        return Integer.MAX_VALUE / 2;
    }

    @Override
    public String hintOnError() {
        return "For tests Dispatchers.setMain from kotlinx-coroutines-test module can be used";
    }

    @Override
    public MainCoroutineDispatcher createDispatcher(List<? extends MainDispatcherFactory> allFactories) {
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper == null) {
            throw new IllegalStateException("The main looper is not available");
        }
        return new HandlerContext(StageRunner.fromLooper(mainLooper, true), null, false);
    }
}
