package unnamed

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** Java access to compose-ui's internal SemanticsNode.enabled() check (a node is enabled unless it has Disabled). */
object ModifierExtensions {
    @JvmStatic
    fun isEnabledNode(node: SemanticsNode): Boolean = node.config.getOrNull(SemanticsProperties.Disabled) == null
}
