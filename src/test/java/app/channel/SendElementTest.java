package app.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import kotlin.Unit;

public class SendElementTest {
    /** A continuation that accepts one resume unless it was cancelled, and records the token. */
    static final class Continuation implements s5.CancellableContinuation<Unit> {
        boolean cancelled;
        Object resumedWith;
        Object completedWith;

        @Override
        public Object tryResume(Unit value, Object idempotent) {
            if (cancelled || resumedWith != null) {
                return null;
            }
            resumedWith = value;
            return "reserved";
        }

        @Override
        public void completeResume(Object token) {
            completedWith = token;
        }

        @Override
        public kotlin.coroutines.CoroutineContext getContext() {
            return null;
        }

        @Override
        public void resumeWith(Object result) {
            resumedWith = result;
        }
    }

    @Test
    public void resumesItsSenderOnceWithTheResumeToken() {
        Continuation continuation = new Continuation();
        SendElement<String> send = new SendElement<>("dns", continuation);

        assertSame(u9.ContinuationTokens.RESUME_TOKEN, send.tryResume(null));
        send.completeResume();
        assertSame(Unit.INSTANCE, continuation.resumedWith);
        assertSame(u9.ContinuationTokens.RESUME_TOKEN, continuation.completedWith);
        assertEquals("dns", send.getElement());
        // Already resumed: a second receiver can't take it.
        assertNull(send.tryResume(null));
    }

    @Test
    public void cancelledSenderIsNotResumed() {
        Continuation continuation = new Continuation();
        continuation.cancelled = true;
        assertNull(new SendElement<>("dns", continuation).tryResume(null));
    }
}
