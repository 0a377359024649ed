package undispatched;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import scheduler.UndispatchedJob;

/** Finds the undispatched coroutine of a resume, if any, and hands it the saved thread state. */
public final class UndispatchedSupport {
    private UndispatchedSupport() {
    }

    public static UndispatchedJob updateCompletion(Continuation continuation, CoroutineContext context, Object oldValue) {
        UndispatchedJob job = continuation.getContext().get(UndispatchedJob.KEY);
        if (job != null) {
            job.saveThreadContext(context, oldValue);
        }
        return job;
    }
}
