package u5;

import app.channel.AbstractSendOp;
import x5.g_2;
import x5.q_2;

/** Parts of a channel's send side. */
public final class b_2 {
    private b_2() {
    }

    /** An element kept in the queue until a receiver takes it. */
    public static final class a_2<E> extends AbstractSendOp {
        public final E element;

        public a_2(E element) {
            this.element = element;
        }

        @Override
        public Object getElement() {
            return element;
        }

        @Override
        public q_2 tryResume(g_2.b_2 prepareOp) {
            return u9.b_2.a;
        }

        @Override
        public void completeResume() {
        }
    }
}
