/*
 * Iterator over the nodes of a linked list that stays usable when nodes are removed during
 * iteration. The list reports each removal through onNodeRemoved, and the iterator then moves its
 * cursor back, so the next call still yields the node after the removed one.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedNodeIterator extends NodeRemovalListener implements Iterator {
    public final LinkedNodeList owner;
    public ListNode next;
    /**
     * True before the first call to next, or after the cursor has fallen off the front, so next
     * must start from the owner's head.
     */
    public boolean visitNext;

    public LinkedNodeIterator(LinkedNodeList owner) {
        this.owner = owner;
        this.visitNext = true;
    }

    @Override
    public final void onNodeRemoved(ListNode removed) {
        ListNode current = this.next;
        if (removed == current) {
            // Stepping back to previous keeps the successor reachable. When the head is removed,
            // previous is null, and visitNext makes iteration restart from the new head.
            current = current.previous;
            this.next = current;
            this.visitNext = current == null;
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.visitNext) {
            return this.owner.head != null;
        }
        ListNode nextNode = this.next;
        return (nextNode != null) && (nextNode.next != null);
    }

    @Override
    public final Object next() {
        if (this.visitNext) {
            this.visitNext = false;
            this.next = this.owner.head;
        } else {
            ListNode nextNode = this.next;
            this.next = nextNode != null ? nextNode.next : null;
        }
        // Returns the node itself, which is also the new cursor.
        return this.next;
    }
}
