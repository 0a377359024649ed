/*
 * A queued send that holds one element and the sender's CancellableContinuation. tryResume tries
 * to resume that continuation with Unit. completeResume hands the continuation the same
 * RESUME_TOKEN that tryResume returns when it succeeds.
 */
package app.channel;

import s5.DebugStrings;
import x5.Symbol;
import kotlin.Unit;

public class SendElement<E> extends AbstractSendOp {
    public final s5.CancellableContinuation<Unit> continuation;
    public final E element;

    public SendElement(E e, s5.CancellableContinuation<? super Unit> cancellableContinuation) {
        this.element = e;
        this.continuation = (s5.CancellableContinuation<Unit>) cancellableContinuation;
    }

    @Override
    public E getElement() {
        return this.element;
    }

    @Override
    public Symbol tryResume(x5.LinkedListNode.PrepareOp prepareOp) {
        // A null from tryResume is passed back as null; any other result becomes the token u9.ContinuationTokens.RESUME_TOKEN.
        if (this.continuation.tryResume(Unit.INSTANCE, null) == null) {
            return null;
        }
        return u9.ContinuationTokens.RESUME_TOKEN;
    }

    @Override
    public void completeResume() {
        this.continuation.completeResume(u9.ContinuationTokens.RESUME_TOKEN);
    }

    public String toString() {
        // Renders the simple class name, '@', the hex address from DebugStrings, and then the
        // element in parentheses.
        return getClass().getSimpleName() + '@' + DebugStrings.hexAddress(this) + '(' + this.element + ')';
    }
}
