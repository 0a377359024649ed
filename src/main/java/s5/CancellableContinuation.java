package s5;

/**
 * A continuation that may be cancelled. tryResume tries to reserve resuming it with value and
 * returns a token, or null when it was cancelled or already resumed; completeResume completes that
 * resume.
 */
public interface CancellableContinuation<T> extends kotlin.coroutines.Continuation<T> {
    Object tryResume(T value, Object idempotent);

    void completeResume(Object token);
}
