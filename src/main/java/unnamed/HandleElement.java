/*
 * Compose modifier element that ties a HandleNode to a Handle. create only sets the node's handle
 * field, while update also moves the node out of the old handle's nodes collection and into the
 * new one, so the handle tracks the nodes currently using it. Equality and hash follow the handle,
 * so an element with an equal handle is treated as unchanged.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.internal.Intrinsics;

final class HandleElement extends ModifierNodeElement {
    public final Handle handle;

    public HandleElement(Handle handle) {
        this.handle = handle;
    }

    @Override // androidx.compose.ui.node.ModifierNodeElement
    public final Modifier.Node create() {
        HandleNode handleNode = new HandleNode();
        handleNode.handle = this.handle;
        return handleNode;
    }

    @Override // androidx.compose.ui.node.ModifierNodeElement
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof HandleElement) && Intrinsics.areEqual(this.handle, ((HandleElement) obj).handle);
        }
        return true;
    }

    @Override // androidx.compose.ui.node.ModifierNodeElement
    public final int hashCode() {
        return this.handle.hashCode();
    }

    @Override // androidx.compose.ui.node.ModifierNodeElement
    public final void update(Modifier.Node node) {
        HandleNode handleNode = (HandleNode) node;
        // Move the node from the previous handle to the new one.
        Handle handle = handleNode.handle;
        // Either handle may be null; then that step is skipped.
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
