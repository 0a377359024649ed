package u5;

import app.channel.AbstractSendOp;
import x5.LinkedListNode;
import x5.Symbol;

/** Parts of a channel's send side. */
public final class SendSide {
    private SendSide() {
    }

    /** An element kept in the queue until a receiver takes it. */
    public static final class SendBuffered<E> extends AbstractSendOp {
        public final E element;

        public SendBuffered(E element) {
            this.element = element;
        }

        @Override
        public Object getElement() {
            return element;
        }

        @Override
        public Symbol tryResume(LinkedListNode.PrepareOp prepareOp) {
            return u9.ContinuationTokens.RESUME_TOKEN;
        }

        @Override
        public void completeResume() {
        }
    }
}
