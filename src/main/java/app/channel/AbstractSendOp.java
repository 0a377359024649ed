package app.channel;

import x5.g_2;
import x5.q_2;

public abstract class AbstractSendOp extends g_2 {
    public abstract void completeResume();

    public abstract Object getElement();

    /**
     * No-op by default; UndeliveredSendElement overrides it to run its handler.
     */
    public void onCancellation() {
    }

    public abstract q_2 tryResume(g_2.b_2 prepareOp);
}
