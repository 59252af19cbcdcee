package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * View-model work started from a page tap. Kind 4 (Edit tool, a tap beside every paragraph):
 * selects the image of [document] under [point], or none.
 */
class ViewModelCoroutine(
    val viewModel: DocumentViewModel,
    val document: OpenDocument,
    val point: PagePoint,
    completion: Continuation<Unit>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setSelectedImage(viewModel.imageAt(document, point))
    }
}
