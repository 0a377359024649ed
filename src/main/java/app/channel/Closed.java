package app.channel;

import x5.LinkedListNode;
import x5.Symbol;

/**
 * Marks a closed channel in its queue. Offers meet it and return it, so the sender learns the
 * channel is closed and why.
 */
public final class Closed<E> extends AbstractSendOp implements SendOp<E> {
    public final Throwable closeCause;

    public Closed(Throwable closeCause) {
        this.closeCause = closeCause;
    }

    @Override
    public void completeResume() {
    }

    @Override
    public Object getElement() {
        return this;
    }

    @Override
    public Symbol tryResume(LinkedListNode.PrepareOp prepareOp) {
        return u9.ContinuationTokens.RESUME_TOKEN;
    }

    @Override
    public void completeResumeSend(E e) {
    }

    @Override
    public Object getOfferResult() {
        return this;
    }

    @Override
    public Symbol tryResumeSend(LinkedListNode.PrepareOp prepareOp) {
        return u9.ContinuationTokens.RESUME_TOKEN;
    }
}
