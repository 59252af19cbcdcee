package unnamed

class ToolbarStateJob(
    private val viewModel: DocumentViewModel,
    private val session: PdfEngine,
    private val request: PageIndex,
    private val variant: Int,
) {

    /**
     * This constructor selects variant 2, the close path.
     */
    constructor(request: PageIndex, viewModel: DocumentViewModel, session: PdfEngine) :
        this(viewModel, session, request, 2)

    suspend fun run() {
        // Variants 0 and 1 run the same open-then-refresh steps.
        when (variant) {
            0 -> {
                viewModel.openDocument(session, request)
                viewModel.refreshState()
            }

            1 -> {
                viewModel.openDocument(session, request)
                viewModel.refreshState()
            }

            else -> {
                // A clean document with no pending changes closes at once, without saving.
                if (!request.state().dirty && !request.pendingChanges) {
                    viewModel.selection.value = null
                    viewModel.closeDocument(session, request)
                    viewModel.loading.value = false
                    viewModel.refreshState()
                    return
                }
                // Without auto-save, the document stays open and the unsaved prompt is shown.
                if (!(request.autoSave.value as Boolean)) {
                    viewModel.unsavedPrompt.value = request
                    return
                }
                val discarded = viewModel.saveDocument(request, true)
                // If saving returns false, the prompt is shown and the document is not closed.
                if (!discarded) {
                    viewModel.unsavedPrompt.value = request
                    return
                }
                viewModel.selection.value = null
                viewModel.closeDocument(session, request)
                viewModel.loading.value = false
                viewModel.refreshState()
            }
        }
    }
}
