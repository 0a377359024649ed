package app.channel;

import x5.g_2;
import x5.q_2;

public interface SendOp<E> {
    void completeResumeSend(E e);

    /**
     * AbstractSendNode's default returns v7.b_2.b.
     */
    Object getOfferResult();

    q_2 tryResumeSend(g_2.b_2 prepareOp);
}
