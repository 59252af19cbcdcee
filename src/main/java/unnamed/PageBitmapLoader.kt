package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

internal suspend fun PdfEngine.loadPageBitmap(
    pageIndex: PageIndex,
    pageNumber: Int,
    scale: Float
): BitmapResult {
    val bitmap = toBitmap(pdfRenderer.renderPage(pageIndex.handle, pageNumber, scale, null))
    return BitmapResult(bitmap)
}

internal suspend fun Animator.animateScale(
    value: Float,
    springConfig: SpringConfig
) {
    animatable.animate(value, springConfig)
}

internal suspend fun CoroutineScope.drawWhileActive(
    pageProvider: PageProvider
) {
    // Read once, so a scale change during the loop is not seen.
    val scale = frameScale(coroutineContext)
    // Calls onFrame once per frame until the scope is cancelled.
    while (isActive) {
        frameClockOf(currentCoroutineContext()).withFrameNanos { frameTime ->
            pageProvider.onFrame(frameTime, scale)
        }
    }
}
