package unnamed;

final class HandleElement extends AbstractElement {
    public final Handle handle;

    public HandleElement(Handle handle) {
        this.handle = handle;
    }

    @Override // unnamed.AbstractElement
    public final UiNode create() {
        HandleNode handleNode = new HandleNode();
        // Only update adds a node to handle.nodes; create just stores the handle.
        handleNode.handle = this.handle;
        return handleNode;
    }

    @Override // unnamed.AbstractElement
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof HandleElement) && ChannelFactory.areEqual(this.handle, ((HandleElement) obj).handle);
        }
        return true;
    }

    @Override // unnamed.AbstractElement
    public final int hashCode() {
        // Hashing needs a non-null handle, although update accepts null.
        return this.handle.hashCode();
    }

    @Override // unnamed.AbstractElement
    public final void update(UiNode node) {
        HandleNode handleNode = (HandleNode) node;
        // Move the node from the previous handle to the new one.
        Handle handle = handleNode.handle;
        // Removing before adding keeps the node in at most one handle's nodes, and keeps a single
        // entry when the handle is unchanged.
        if (handle != null) {
            handle.nodes.remove(handleNode);
        }
        Handle nodeCutter = this.handle;
        if (nodeCutter != null) {
            nodeCutter.nodes.add(handleNode);
        }
        handleNode.handle = nodeCutter;
    }
}
