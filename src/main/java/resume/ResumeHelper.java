package resume;

import callbacks.CallContext;
import callbacks.Callback;
import dispatch.ResumeHandle;

/** Finds the callback that restores the context itself after a resume. */
public final class ResumeHelper {
    private ResumeHelper() {}

    /** The callback as a ResumeHandle when it is one, else null (the caller restores the context). */
    public static ResumeHandle prepare(Callback callback, CallContext context, Object previous) {
        return callback instanceof ResumeHandle ? (ResumeHandle) callback : null;
    }
}
