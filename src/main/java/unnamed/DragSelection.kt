package unnamed

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

/** Java access to detectDragGestures, its callbacks in the order start, drag, end, cancel. */
object ZipFlowKt {
    @JvmStatic
    suspend fun detectDrag(
        scope: PointerInputScope,
        onStart: (Offset) -> Unit,
        onDrag: (PointerInputChange, Offset) -> Unit,
        onEnd: () -> Unit,
        onCancel: () -> Unit,
    ) = scope.detectDragGestures(onStart, onEnd, onCancel, onDrag)
}

/** A page of the grid reached by a drag-select: the anchor page ([DragGestureHandler.dragStart]) or the last one ([DragGestureHandler.dragEnd]). */
class OffsetState {
    @JvmField var page: Int = -1
}

/** Start of a drag-select on the page grid: the pointer's place is both ends of the drag. */
class PointerStartAction(
    @Suppress("UNUSED_PARAMETER") stateHolder: DragState,
    @Suppress("UNUSED_PARAMETER") selections: PageCacheMap,
    private val startOffset: MutableState<Offset?>,
    private val endOffset: MutableState<Offset?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Offset) -> Unit {
    override fun invoke(position: Offset) {
        startOffset.value = position
        endOffset.value = position
    }
}

/**
 * A drag-select moving over the page grid: the pages from the anchor (where the drag began) to
 * the page under the pointer take the anchor's new state (selected when it was not); pages the
 * range leaves again take the other.
 */
class DragMoveAction(
    @Suppress("UNUSED_PARAMETER") slopPx: Int,
    private val endOffset: MutableState<Offset?>,
    @Suppress("UNUSED_PARAMETER") dragDelta: MutableState<Any?>,
    private val pressedOffset: MutableState<Boolean?>,
    private val startOffset: MutableState<Offset?>,
    private val stateHolder: DragState,
    private val dragStart: OffsetState,
    private val dragEnd: OffsetState,
    private val selections: PageCacheMap,
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, amount: Offset) {
        change.consume()
        // Both ends are the same place only before the drag's first move: a new anchor is taken.
        if (endOffset.value == startOffset.value) dragStart.page = -1
        val end = (endOffset.value ?: return) + amount
        endOffset.value = end
        val anchor = stateHolder.pageAt(startOffset.value ?: return) ?: return
        val current = stateHolder.pageAt(end) ?: return
        if (dragStart.page != anchor) {
            dragStart.page = anchor
            dragEnd.page = anchor
            pressedOffset.value = selections.get(anchor) != true
        }
        val select = pressedOffset.value ?: return
        for (page in minOf(anchor, dragEnd.page)..maxOf(anchor, dragEnd.page)) selections.put(page, !select)
        for (page in minOf(anchor, current)..maxOf(anchor, current)) selections.put(page, select)
        dragEnd.page = current
    }
}
