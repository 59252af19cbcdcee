package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Saves the open document when the activity pauses (kind 1), quietly: a failure keeps it marked for a later save. */
class PageSaveTask(
    val viewModel: DocumentViewModel,
    val document: OpenDocument,
    completion: Continuation<Unit>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.writeBack(document, true)
    }
}
