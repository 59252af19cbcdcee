package unnamed

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/** A point of a drag on the screen, in pixels of the dragged area. */
data class DragPoint(@JvmField val x: Float, @JvmField val y: Float)

/** The drag gesture with which the user draws the box of a new signature. */
object SignatureAreaDrag {
    /**
     * Reports a drag on the area: [onStart] with the first point, [onMove] with each later point,
     * [onFinish] with the first and the last point when the finger lifts, [onCancel] when the
     * gesture is cancelled. The gesture restarts when [key] changes.
     */
    @JvmStatic
    fun dragInput(
        modifier: Modifier,
        key: Any?,
        onStart: (DragPoint) -> Unit,
        onMove: (DragPoint) -> Unit,
        onFinish: (DragPoint, DragPoint) -> Unit,
        onCancel: () -> Unit,
    ): Modifier = modifier.pointerInput(key) {
        var first = DragPoint(0f, 0f)
        var last = first
        detectDragGestures(
            onDragStart = { offset ->
                first = DragPoint(offset.x, offset.y)
                last = first
                onStart(first)
            },
            onDragEnd = { onFinish(first, last) },
            onDragCancel = onCancel,
            onDrag = { change, _ ->
                last = DragPoint(change.position.x, change.position.y)
                onMove(last)
            },
        )
    }
}
