/*
 * A queued send on a LinkedListNode. Subclasses supply the element, tryResume and completeResume;
 * onCancellation does nothing by default.
 */
package app.channel;

import x5.LinkedListNode;
import x5.Symbol;

public abstract class AbstractSendOp extends LinkedListNode {
    public abstract void completeResume();

    public abstract Object getElement();

    public void onCancellation() {
    }

    public abstract Symbol tryResume(LinkedListNode.PrepareOp prepareOp);
}
