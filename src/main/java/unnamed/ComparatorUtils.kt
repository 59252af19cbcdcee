@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.NodeKind
import androidx.compose.ui.node.requireCoordinator

/**
 * Java entry points to Compose functions that Java cannot call directly (internal, or with
 * value-class parameters).
 */
object ComparatorUtils {
    /** DelegatableNode.requireCoordinator(NodeKind(kind)); kind is the node-kind mask (2 = layout). */
    @JvmStatic
    fun requireCoordinator(node: DelegatableNode, kind: Int): NodeCoordinator =
        node.requireCoordinator(NodeKind<Any>(kind))
}
