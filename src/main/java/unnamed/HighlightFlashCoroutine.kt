package unnamed

import kotlinx.coroutines.delay

/** Shows a highlight after a short delay and clears it again. */
class HighlightFlashCoroutine(
    val owner: PdfDocument,
    val color: Int,
    val hsv: FloatArray,
) {
    suspend fun invokeSuspend() {
        val flashState = owner.flash
        delay(250)
        flashState.value = FlashHighlight(color, hsv)
        delay(600)
        flashState.value = null
    }
}
