package x5;

/**
 * Node of a circular doubly linked list. A list's head is a plain node that starts linked to
 * itself; r() and j() add at its tail, u() unlinks a node.
 */
public class g_2 {
    public g_2 next = this;
    public g_2 prev = this;
    public boolean removed;

    /** The node before this one: the list's last node when called on its head. */
    public g_2 r() {
        synchronized (g_2.class) {
            return prev;
        }
    }

    /** Links node right after this one, but only while next still follows this node. */
    public boolean j(g_2 node, g_2 next) {
        synchronized (g_2.class) {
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
    public boolean u() {
        synchronized (g_2.class) {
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
    public static class b_2 {
    }
}
