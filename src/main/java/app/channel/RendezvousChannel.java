package app.channel;

import functions.Function1;
import app.channel.Closed;
import x5.LinkedListNode;
import kotlin.Unit;

/**
 * j and k return false here and p and q true; UnlimitedChannel returns true from all four.
 */
public class RendezvousChannel<E> extends u5.AbstractChannel<E> {
    public RendezvousChannel(Function1<? super E, Unit> function1) {
        super(function1);
    }

    @Override
    public Object offerInternal(E e) {
        Object offerInternal;
        while (true) {
            Object offerInternal2 = super.offerInternal(e);
            if (offerInternal2 == v7.OfferResults.OFFER_SUCCESS) {
                return v7.OfferResults.OFFER_SUCCESS;
            }
            if (offerInternal2 != v7.OfferResults.OFFER_FAILED) {
                if (!(offerInternal2 instanceof Closed)) {
                    // Results other than OFFER_SUCCESS, OFFER_FAILED or a Closed are rejected with an exception instead of
                    // being returned.
                    throw new IllegalStateException("Invalid offerInternal result " + offerInternal2);
                }
                return offerInternal2;
            }
            // Enqueue the element; a SendOp met instead is returned when it is a Closed, else the offer is retried.
            LinkedListNode lockFreeLinkedListNode = this.queue;
            u5.SendSide.SendBuffered wrapper = new u5.SendSide.SendBuffered<>(e);
            // Retries only while addNext fails; it stops once addNext links the wrapper or prevNode() yields a
            // SendOp.
            while (true) {
                LinkedListNode node = lockFreeLinkedListNode.prevNode();
                if (node instanceof SendOp) {
                    offerInternal = (SendOp) node;
                    break;
                }
                if (node.addNext(wrapper, lockFreeLinkedListNode)) {
                    offerInternal = null;
                    break;
                }
            }
            // null means the wrapper was linked, so it reports the same OFFER_SUCCESS as a direct offer.
            if (offerInternal == null) {
                return v7.OfferResults.OFFER_SUCCESS;
            }
            if (offerInternal instanceof Closed) {
                return offerInternal;
            }
        }
    }

    @Override
    public final boolean j() {
        return false;
    }

    @Override
    public final boolean k() {
        return false;
    }

    @Override
    public final boolean p() {
        return true;
    }

    @Override
    public final boolean q() {
        return true;
    }
}
