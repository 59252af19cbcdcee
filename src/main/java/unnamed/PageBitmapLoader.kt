/*
 * Three independent suspend helpers for page display. The first renders a page through the engine
 * and turns the result into a Compose ImageBitmap. The second animates an Animatable to a target
 * with the given spring. The third loops once per frame, passing each frame time and a scale to a
 * FrameListener until the scope is no longer active. They share no state.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import unnamed.CoroutineUtils.toBitmap

internal suspend fun PdfEngine.loadPageBitmap(
    pageIndex: OpenDocument,
    pageNumber: UInt,
    scale: Float
): ImageBitmap {
    val bitmap = toBitmap(engine.renderPage(pageIndex.id, pageNumber, scale, null))
    return bitmap.asImageBitmap()
}

internal suspend fun Animatable<Float, AnimationVector1D>.animateScale(
    value: Float,
    springConfig: SpringSpec<Float>
) {
    animateTo(value, springConfig)
}

internal suspend fun CoroutineScope.drawWhileActive(
    pageProvider: FrameListener
) {
    // The scale is computed once before the loop, so later changes to it never reach the listener.
    val scale = frameScale(coroutineContext)
    while (isActive) {
        frameClockOf(currentCoroutineContext()).withFrameNanos { frameTime ->
            pageProvider.onFrame(frameTime, scale)
        }
    }
}

/** Called once per frame by [drawWhileActive] with the frame time and the motion duration scale. */
fun interface FrameListener {
    fun onFrame(frameTimeNanos: Long, durationScale: Float)
}
