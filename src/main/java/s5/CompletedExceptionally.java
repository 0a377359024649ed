package s5;

/**
 * The state of a continuation that completed with an exception: cause is the exception, handled says
 * whether a handler has taken it. The last int is Kotlin's default-argument mask: bit 2 means
 * handled takes its default, false.
 */
public class CompletedExceptionally {
    public final Throwable cause;
    public boolean handled;

    public CompletedExceptionally(Throwable cause, boolean handled, int mask) {
        this.cause = cause;
        this.handled = (mask & 2) == 0 && handled;
    }
}
