/*
 * Coroutine exception handler that reports each fault to the thread's uncaught-exception
 * pre-handler, but only on API levels 26 and 27; on other levels it does nothing. On the first
 * call in that range it looks up Thread.getUncaughtExceptionPreHandler by reflection and keeps the
 * result in _preHandler, so later calls skip the lookup.
 */
package app.dispatch;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class PreHandlerExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // Holds this until the lookup has run, afterwards the found method or null
    private volatile Object _preHandler = this;

    public PreHandlerExceptionHandler() {
        // Registering under CoroutineExceptionHandler.Key lets a coroutine context that holds this
        // element find it as its exception handler.
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable fault) {
        // The uncaught exception pre-handler is only used on API 26 and 27
        boolean hasPreHandler = Build.VERSION_CODES.O <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < Build.VERSION_CODES.P;
        if (hasPreHandler) {
            Object preHandler = this._preHandler;
            Method method;
            // Any value other than this means the lookup has already run, so the stored Method,
            // which may be null, is reused.
            if (preHandler != this) {
                method = (Method) preHandler;
            } else {
                try {
                    Method found = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    // The method is invoked with a null receiver below, so it is kept only when it
                    // is both public and static.
                    boolean isStatic = Modifier.isPublic(found.getModifiers()) & Modifier.isStatic(found.getModifiers());
                    if (!isStatic) {
                        found = null;
                    }
                    method = found;
                } catch (Throwable unused) {
                    method = null;
                }
                // The outcome is stored even when it is null, so a failed lookup is not tried
                // again.
                this._preHandler = method;
            }
            Object invoke;
            try {
                invoke = method == null ? null : method.invoke(null, new Object[0]);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            // A null result, or an object that is not an UncaughtExceptionHandler, means the fault
            // is not passed on.
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = invoke instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) invoke : null;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), fault);
            }
        }
    }
}
