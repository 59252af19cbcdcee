/*
 * Runs document-level steps chosen by variant. Variants 0 and 1 both load the document extras and
 * refresh the recents list, and the three-argument constructor selects the close path. Closing
 * clears the document state, closes the document, clears busy and refreshes recents. It does so
 * only when nothing needs saving, or when writeBack succeeds. Otherwise closePrompt is set to the
 * document and the document stays open.
 */
package unnamed

class ToolbarStateJob(
    private val viewModel: DocumentViewModel,
    private val session: PdfEngine,
    private val request: OpenDocument,
    private val variant: Int,
) {

    constructor(request: OpenDocument, viewModel: DocumentViewModel, session: PdfEngine) :
        this(viewModel, session, request, 2)

    suspend fun run() {
        when (variant) {
            0 -> {
                viewModel.loadDocumentExtras(session, request)
                viewModel.refreshRecents()
            }

            1 -> {
                viewModel.loadDocumentExtras(session, request)
                viewModel.refreshRecents()
            }

            else -> {
                if (!request.info().dirty && !request.needsWriteBack) {
                    viewModel.documentState.value = null
                    viewModel.closeDocument(session, request)
                    viewModel.busy.value = false
                    viewModel.refreshRecents()
                    return
                }
                if (!(request.canWriteBack.value as Boolean)) {
                    viewModel.closePrompt.value = request
                    return
                }
                // writeBack is called with true; a false result keeps the document open and sets
                // closePrompt instead.
                val discarded = viewModel.writeBack(request, true)
                if (!discarded) {
                    viewModel.closePrompt.value = request
                    return
                }
                viewModel.documentState.value = null
                viewModel.closeDocument(session, request)
                viewModel.busy.value = false
                viewModel.refreshRecents()
            }
        }
    }
}
