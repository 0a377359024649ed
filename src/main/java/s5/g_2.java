package s5;

/**
 * A continuation that may be cancelled. g tries to reserve resuming it with value and returns a
 * token, or null when it was cancelled or already resumed; s completes that resume.
 */
public interface g_2<T> extends kotlin.coroutines.Continuation<T> {
    Object g(T value, Object idempotent);

    void s(Object token);
}
