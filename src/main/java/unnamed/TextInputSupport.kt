// Owner, requireOwner and requireLayoutNode are internal to Compose UI; this copy of its text
// input session start reaches them as the library's own code does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.platform.PlatformTextInputModifierNode
import androidx.compose.ui.platform.PlatformTextInputSessionScope

object TextInputSupport {
    /**
     * Defaults to null; a non-null value provided above an input node makes establishSession
     * refuse to start a session.
     */
    val sharedTracker: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }

    /**
     * Fails with IllegalStateException when the node is detached or a tracker is provided, so it
     * leaves only by exception or through the owner's session, matching the Nothing return type.
     */
    suspend fun establishSession(inputNode: PlatformTextInputModifierNode, request: suspend PlatformTextInputSessionScope.() -> Nothing): Nothing {
        if (!inputNode.node.isAttached) {
            error("establishTextInputSession called from an unattached node")
        }
        val session = inputNode.requireOwner()
        val locals = inputNode.requireLayoutNode().compositionLocalMap
        // The layout node's composition local map sees values provided anywhere above the node.
        if (locals[sharedTracker] == null) {
            startInput(session, request)
        } else {
            error("text input session intercepted")
        }
    }

    /**
     * Returns Nothing because the owner's textInputSession never returns normally.
     */
    internal suspend fun startInput(session: Owner, block: suspend PlatformTextInputSessionScope.() -> Nothing): Nothing {
        session.textInputSession(block)
    }
}
