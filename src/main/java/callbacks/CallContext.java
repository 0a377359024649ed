package callbacks;

/** The context a callback runs in; ContextSwitcher keys the current state by it. */
public final class CallContext {
}
