package u5;

import app.channel.SendOp;
import app.channel.f_2;
import functions.Function1;
import x5.LinkedListNode;
import x5.Symbol;
import kotlin.Unit;

/**
 * Base of the channels: a queue (c) of waiting receivers, buffered elements and the close marker.
 * The four flags say how a subclass buffers.
 */
public abstract class a_2<E> {
    /** Called with an element that was sent but never delivered; may be null. */
    public final Function1<? super E, Unit> a;
    public final LinkedListNode c = new LinkedListNode();

    public a_2(Function1<? super E, Unit> onUndeliveredElement) {
        this.a = onUndeliveredElement;
    }

    /**
     * Hands e to the first waiting receiver: returns its offer result (v7.OfferResults.OFFER_SUCCESS) once one takes
     * it, v7.OfferResults.OFFER_FAILED when none waits, or the f_2 when the channel is closed.
     */
    public Object l(E e) {
        while (true) {
            LinkedListNode first = c.next;
            if (!(first instanceof SendOp)) {
                return v7.OfferResults.OFFER_FAILED;
            }
            SendOp<E> receiver = (SendOp<E>) first;
            if (receiver instanceof f_2) {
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
