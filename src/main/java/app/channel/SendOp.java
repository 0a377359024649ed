package app.channel;

import x5.LinkedListNode;
import x5.Symbol;

public interface SendOp<E> {
    void completeResumeSend(E e);

    /**
     * AbstractSendNode's default returns v7.b_2.b.
     */
    Object getOfferResult();

    Symbol tryResumeSend(LinkedListNode.PrepareOp prepareOp);
}
