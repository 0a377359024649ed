/*
 * A LinkedListNode that is also a SendOp. By default it reports OFFER_SUCCESS as its offer result
 * and has no undelivered-element handler; subclasses can override both.
 */
package app.channel;

import functions.Function1;
import app.channel.Closed;
import x5.LinkedListNode;
import kotlin.Unit;

public abstract class AbstractSendNode<E> extends LinkedListNode implements SendOp<E> {
    public abstract void completeResumeReceive(Closed<?> result);

    @Override
    public Object getOfferResult() {
        return v7.OfferResults.OFFER_SUCCESS;
    }

    public Function1<Throwable, Unit> getOnUndeliveredHandler(E e) {
        return null;
    }
}
