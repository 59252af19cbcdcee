package unnamed

import kotlinx.coroutines.delay

/** Shows a highlight after a short delay and clears it again. */
class HighlightFlashCoroutine(
    val owner: OpenDocument,
    val page: Int,
    val rect: FloatArray,
) {
    suspend fun invokeSuspend() {
        val flashState = owner.flash
        delay(250)
        flashState.value = FlashHighlight(page, rect)
        delay(600)
        flashState.value = null
    }
}
