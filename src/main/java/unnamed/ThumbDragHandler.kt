package unnamed

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Drag handler of the vertical scrollbar thumb. While dragging, [dragging] is true and each move
 * scrolls [layout] by the drag's share of the track ([trackHeight] - [thumbHeight]) times
 * [scrollRange]. When the drag ends or is cancelled, [onSelect] runs.
 */
class ThumbDragHandler(
    val dragging: MutableState<Boolean>,
    val layout: PageLayout,
    val scrollRange: Float,
    val trackHeight: Float,
    val thumbHeight: Float,
    val onSelect: () -> Unit,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        val range = (trackHeight - thumbHeight).coerceAtLeast(1f)
        val finish = {
            dragging.value = false
            onSelect()
        }
        detectVerticalDragGestures(
            onDragStart = { dragging.value = true },
            onDragEnd = finish,
            onDragCancel = finish,
        ) { change, dragAmount ->
            change.consume()
            layout.setScrollY((layout.scrollY.floatValue + dragAmount / range * scrollRange).coerceIn(0f, scrollRange))
        }
    }
}
