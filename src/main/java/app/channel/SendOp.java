/*
 * A pending send: tryResumeSend attempts a resume under a PrepareOp, and completeResumeSend
 * completes it with the element.
 */
package app.channel;

import x5.LinkedListNode;
import x5.Symbol;

public interface SendOp<E> {
    void completeResumeSend(E e);

    /**
     * AbstractSendNode's default returns v7.OfferResults.OFFER_SUCCESS.
     */
    Object getOfferResult();

    Symbol tryResumeSend(LinkedListNode.PrepareOp prepareOp);
}
