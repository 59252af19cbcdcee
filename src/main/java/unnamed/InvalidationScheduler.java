/*
 * Merges node-invalidation requests into a single frame callback. scheduleInvalidation puts a
 * reference to invalidateNodes on the input connector's frame-callback queue and sets
 * invalidationPending. Later calls return at once until invalidateNodes runs and clears the flag.
 */
package unnamed;

public final class InvalidationScheduler {
    public final NodeSet dirtyNodes;
    public final InputConnector context;
    public final NodeSet invalidNodes;
    public boolean invalidationPending;
    public final InvalidationHost host;

    public InvalidationScheduler(InvalidationHost invalidationHost, InputConnector inputConnector) {
        this.host = invalidationHost;
        this.context = inputConnector;
        NodeSet nodeSet = EmptyNodes.EMPTY;
        invalidNodes = new NodeSet();
        dirtyNodes = new NodeSet();
    }

    public final void scheduleInvalidation() {
        if (invalidationPending) {
            return;
        }
        InvalidateNodesRef uncheckedCast = new InvalidateNodesRef(0, this, InvalidationScheduler.class, "invalidateNodes", "invalidateNodes()V", 0, 0, 4);
        FrameCallbackQueue queue = this.context.frameCallbacks;
        // Each call builds a new reference object, so this check skips the add only when the queue
        // counts it as equal to one already queued.
        if (!queue.contains(uncheckedCast)) {
            queue.add(uncheckedCast);
        }
        invalidationPending = true;
    }

    // The queued frame callback: once it has run, the next call queues a request again.
    public final void invalidateNodes() {
        invalidationPending = false;
    }
}
