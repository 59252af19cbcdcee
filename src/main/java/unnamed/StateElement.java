/*
 * Compose modifier element that installs a graphics-layer block given as a Function1. It creates a
 * BlockGraphicsLayerModifier around the block and swaps the new block in on update. Elements
 * compare by the identity of the function object, so a fresh lambda counts as a change and leads
 * to update.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.BlockGraphicsLayerModifier;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.node.NodeCoordinator;
import kotlin.jvm.functions.Function1;

final class StateElement extends ModifierNodeElement {
    public final Function1 transform;

    public StateElement(Function1 frameTransform) {
        this.transform = frameTransform;
    }

    @Override // androidx.compose.ui.node.ModifierNodeElement
    public final Modifier.Node create() {
        return new BlockGraphicsLayerModifier(this.transform);
    }

    @Override // androidx.compose.ui.node.ModifierNodeElement
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateElement)) {
            return false;
        }
        Function1 frameTransform = ((StateElement) obj).transform;
        Function1 frameTransform2 = this.transform;
        // This is a reference comparison, so two distinct but equivalent lambdas are unequal.
        return frameTransform2 == frameTransform;
    }

    @Override // androidx.compose.ui.node.ModifierNodeElement
    public final int hashCode() {
        return this.transform.hashCode();
    }

    @Override // androidx.compose.ui.node.ModifierNodeElement
    public final void update(Modifier.Node node) {
        BlockGraphicsLayerModifier stateNode = (BlockGraphicsLayerModifier) node;
        Function1 coordinatesMapping = this.transform;
        stateNode.setLayerBlock(coordinatesMapping);
        // Only an attached node pushes the new transform to its coordinator.
        if (stateNode.getNode().isAttached()) {
            // The wrapped coordinator can be null, in which case only the node's stored block is
            // replaced.
            NodeCoordinator wrapped = ComparatorUtils.requireCoordinator(stateNode, 2).getWrapped$ui_release();
            if (wrapped != null) {
                wrapped.updateLayerBlock(coordinatesMapping, true);
            }
        }
    }
}
