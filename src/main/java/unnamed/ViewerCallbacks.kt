package unnamed

import java.io.File
import kotlinx.coroutines.channels.Channel

/** Work the view model hands to the activity; printing needs the activity's print service. */
class ViewerCallbacks(val viewModel: DocumentViewModel) {

    /** A file to print and the job name; the activity drains it. */
    val printRequests = Channel<Pair<File, String>>(Channel.BUFFERED)

    /** Saves pending changes into a copy and asks the activity to print it. */
    suspend fun print(doc: OpenDocument) {
        val engine = viewModel.engine() ?: return
        val copy = viewModel.tempFile("pdf")
        try {
            engine.call("doc_save", mapOf("doc" to doc.id, "path" to copy.absolutePath, "full" to true))
        } catch (e: Exception) {
            doc.file.copyTo(copy, true)
        }
        printRequests.trySend(copy to doc.displayName())
    }
}
