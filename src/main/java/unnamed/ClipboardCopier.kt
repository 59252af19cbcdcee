package unnamed

class ClipboardCopier(
    val viewModel: ClipboardViewModel,
    val withLink: Boolean,
) {
    fun copy() {
        var payload: ClipboardContent? = null

        val state = viewModel.currentSelection()
        // An empty selection or a pending state copies nothing.
        if (!state.range.isEmptyRange && viewModel.state !is PendingState) {
            payload = state.toClipboardContent()
            if (withLink) {
                // The link range collapses to the selection start.
                val linkRange = Range(state.range.rangeStart, state.range.rangeStart)
                val createLinkCmd = ClipboardViewModel.createLink(state.source, linkRange)
                viewModel.undoManager.record(createLinkCmd)
                viewModel.setMode(SelectionMode.None)
            }
        }

        if (payload != null) {
            // Without a clipboard host the copy is dropped silently.
            val host = viewModel.clipboardHost ?: return
            val clip = payload.toClipData()
            (host as NativeClipboardHost).clipboard.systemManager().setPrimaryClip(clip.clipData)
        }
    }
}
