package x5;

/**
 * Node of a circular doubly linked list. A list's head is a plain node that starts linked to
 * itself; prevNode() and addNext() add at its tail, remove() unlinks a node.
 */
public class LinkedListNode {
    public LinkedListNode next = this;
    public LinkedListNode prev = this;
    public boolean removed;

    /** The node before this one: the list's last node when called on its head. */
    public LinkedListNode prevNode() {
        synchronized (LinkedListNode.class) {
            return prev;
        }
    }

    /** Links node right after this one, but only while next still follows this node. */
    public boolean addNext(LinkedListNode node, LinkedListNode next) {
        synchronized (LinkedListNode.class) {
            if (removed || this.next != next) {
                return false;
            }
            node.prev = this;
            node.next = next;
            next.prev = node;
            this.next = node;
            return true;
        }
    }

    /** Unlinks this node; false when it was removed before. */
    public boolean remove() {
        synchronized (LinkedListNode.class) {
            if (removed) {
                return false;
            }
            removed = true;
            prev.next = next;
            next.prev = prev;
            return true;
        }
    }

    /** Operation that is taking a node off a list, handed to the node's tryResume. */
    public static class PrepareOp {
    }
}
