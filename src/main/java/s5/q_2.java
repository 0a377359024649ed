package s5;

/**
 * The state of a continuation that completed with an exception: a is the exception, handled says
 * whether a handler has taken it. The last int is Kotlin's default-argument mask: bit 2 means
 * handled takes its default, false.
 */
public class q_2 {
    public final Throwable a;
    public boolean handled;

    public q_2(Throwable a, boolean handled, int mask) {
        this.a = a;
        this.handled = (mask & 2) == 0 && handled;
    }
}
