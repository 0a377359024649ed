package context;

import callbacks.CallContext;
import java.util.Map;
import java.util.WeakHashMap;

/** Keeps the current state of each CallContext on this thread. */
public final class ContextSwitcher {
    /** Returned by enter when the context already held the state. */
    public static final Object NO_CHANGE = new Object();
    private static final ThreadLocal<Map<CallContext, Object>> STATES = ThreadLocal.withInitial(WeakHashMap::new);

    private ContextSwitcher() {}

    /** Sets the context's state and returns the previous one, or NO_CHANGE. */
    public static Object enter(CallContext context, Object state) {
        Map<CallContext, Object> states = STATES.get();
        Object previous = states.put(context, state);
        return previous == state ? NO_CHANGE : previous;
    }

    /** Gives the context back the state that enter replaced. */
    public static void exit(CallContext context, Object previous) {
        if (previous != NO_CHANGE) {
            STATES.get().put(context, previous);
        }
    }
}
