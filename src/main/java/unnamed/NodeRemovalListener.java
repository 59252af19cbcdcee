package unnamed;

/**
 * Told when a node leaves a LinkedNodeList, so that an iterator walking the list can step past it.
 */
public abstract class NodeRemovalListener {
    public abstract void onNodeRemoved(ListNode removed);
}
