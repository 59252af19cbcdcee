// TextFieldSelectionManager and its members are internal to Compose foundation; this copy of its
// copy step reaches them as the library's own code does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.internal.toClipEntry
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.getSelectedText

internal class ClipboardCopier(
    val viewModel: TextFieldSelectionManager,
    val withLink: Boolean,
) {
    fun copy() {
        var payload: ClipEntry? = null

        val state = viewModel.value
        // An empty selection or a password field copies nothing.
        if (!state.selection.collapsed && viewModel.visualTransformation !is PasswordVisualTransformation) {
            payload = state.getSelectedText().toClipEntry()
            if (withLink) {
                // The selection collapses to its start.
                val linkRange = TextRange(state.selection.start, state.selection.start)
                val createLinkCmd = TextFieldValue(state.annotatedString, linkRange)
                viewModel.onValueChange.invoke(createLinkCmd)
                viewModel.state?.handleState = HandleState.None
            }
        }

        if (payload != null) {
            // Without a clipboard host the copy is dropped silently.
            val host = viewModel.clipboard ?: return
            val clip = payload
            host.nativeClipboard.setPrimaryClip(clip.clipData)
        }
    }
}
