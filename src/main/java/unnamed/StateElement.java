package unnamed;

final class StateElement extends AbstractElement {
    public final FrameTransform transform;

    public StateElement(FrameTransform frameTransform) {
        this.transform = frameTransform;
    }

    @Override // unnamed.AbstractElement
    public final UiNode create() {
        return new StateNode(this.transform);
    }

    /**
     * Equal only when both hold the same transform instance. Identical instances hash alike, so
     * this agrees with hashCode.
     */
    @Override // unnamed.AbstractElement
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateElement)) {
            return false;
        }
        FrameTransform frameTransform = ((StateElement) obj).transform;
        FrameTransform frameTransform2 = this.transform;
        return frameTransform2 == frameTransform;
    }

    @Override // unnamed.AbstractElement
    public final int hashCode() {
        return this.transform.hashCode();
    }

    @Override // unnamed.AbstractElement
    public final void update(UiNode node) {
        StateNode stateNode = (StateNode) node;
        FrameTransform coordinatesMapping = this.transform;
        // The field is always updated, even on a detached node.
        stateNode.transform = coordinatesMapping;
        // Only an attached node pushes the new transform to its coordinator.
        if (stateNode.ownNode.isAttached) {
            // No transform is pushed when the coordinator has no wrapped node.
            NodeWrapper wrapped = ComparatorUtils.requireCoordinator(stateNode, 2).wrapped;
            if (wrapped != null) {
                wrapped.applyTransform(coordinatesMapping, true);
            }
        }
    }
}
