package runtime;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

/** Installs a coroutine's thread-context element on the current thread, and undoes it. */
public final class ThreadContext {
    /** Returned by update when there was nothing to install. */
    public static final MarkerValue NO_ELEMENTS = new MarkerValue("NO_ELEMENTS");

    private ThreadContext() {
    }

    /** Installs the element and returns what restore needs to undo it, or NO_ELEMENTS. */
    @SuppressWarnings("unchecked")
    public static Object update(CoroutineContext context, Object countOrElement) {
        if (!(countOrElement instanceof ThreadContextElement)) {
            return NO_ELEMENTS;
        }
        ThreadContextElement<Object> element = (ThreadContextElement<Object>) countOrElement;
        return new Saved(element, element.updateThreadContext(context));
    }

    public static void restore(CoroutineContext context, Object oldValue) {
        if (oldValue instanceof Saved) {
            Saved saved = (Saved) oldValue;
            saved.element.restoreThreadContext(context, saved.oldState);
        }
    }

    private static final class Saved {
        final ThreadContextElement<Object> element;
        final Object oldState;

        Saved(ThreadContextElement<Object> element, Object oldState) {
            this.element = element;
            this.oldState = oldState;
        }
    }
}
