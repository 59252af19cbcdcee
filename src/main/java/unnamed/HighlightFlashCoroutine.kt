package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Shows a highlight after a short delay and clears it again. */
class HighlightFlashCoroutine(
    val owner: OpenDocument,
    val page: Int,
    val rect: FloatArray,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flashState = owner.flash
        delay(250)
        flashState.value = FlashHighlight(page, rect)
        delay(600)
        flashState.value = null
    }
}
