package u5;

import app.channel.SendOp;
import app.channel.Closed;
import functions.Function1;
import x5.LinkedListNode;
import x5.Symbol;
import kotlin.Unit;

/**
 * Base of the channels: a queue of waiting receivers, buffered elements and the close marker.
 * The four flags say how a subclass buffers.
 */
public abstract class AbstractChannel<E> {
    /** Called with an element that was sent but never delivered; may be null. */
    public final Function1<? super E, Unit> onUndeliveredElement;
    public final LinkedListNode queue = new LinkedListNode();

    public AbstractChannel(Function1<? super E, Unit> onUndeliveredElement) {
        this.onUndeliveredElement = onUndeliveredElement;
    }

    /**
     * Hands e to the first waiting receiver: returns its offer result (v7.OfferResults.OFFER_SUCCESS)
     * once one takes it, v7.OfferResults.OFFER_FAILED when none waits, or the Closed marker when the
     * channel is closed.
     */
    public Object offerInternal(E e) {
        while (true) {
            LinkedListNode first = queue.next;
            if (!(first instanceof SendOp)) {
                return v7.OfferResults.OFFER_FAILED;
            }
            SendOp<E> receiver = (SendOp<E>) first;
            if (receiver instanceof Closed) {
                return receiver;
            }
            // A receiver that was cancelled gives no token; it leaves the queue and the next is tried.
            first.remove();
            Symbol token = receiver.tryResumeSend(null);
            if (token != null) {
                receiver.completeResumeSend(e);
                return receiver.getOfferResult();
            }
        }
    }

    public abstract boolean j();

    public abstract boolean k();

    public abstract boolean p();

    public abstract boolean q();
}
