package unnamed

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.math.roundToInt

/**
 * Drag handler of the page slider thumb. While dragging, [dragging] is true and [position] holds
 * the thumb offset (0 to [trackLength] - [thumbLength]); each move jumps [layout] to the page at
 * that offset (0 to [steps]). When the drag ends or is cancelled, [onSeek] runs.
 */
class SliderDrag(
    val offset: Float,
    val dragging: MutableState<Boolean>,
    val position: MutableFloatState,
    val trackLength: Float,
    val thumbLength: Float,
    val steps: Int,
    val layout: PageLayout,
    val onSeek: () -> Unit,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        val range = (trackLength - thumbLength).coerceAtLeast(1f)
        val finish = {
            dragging.value = false
            onSeek()
        }
        detectHorizontalDragGestures(
            onDragStart = {
                position.floatValue = offset
                dragging.value = true
            },
            onDragEnd = finish,
            onDragCancel = finish,
        ) { change, dragAmount ->
            change.consume()
            position.floatValue = (position.floatValue + dragAmount).coerceIn(0f, range)
            layout.jumpToPage((position.floatValue / range * steps).roundToInt(), null)
        }
    }
}
