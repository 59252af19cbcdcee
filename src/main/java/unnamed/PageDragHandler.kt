package unnamed

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** Where the organize grid's cells are, so that a dragged page finds the cell under the finger. */
class DragState(private val grid: LazyGridState) {
    /** The page whose cell holds [position], given relative to the cell of page [index]. */
    fun pageAt(index: Int, position: Offset): Int? {
        val origin = grid.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }?.offset ?: return null
        return pageAt(Offset(origin.x + position.x, origin.y + position.y))
    }

    /** The page whose cell holds [position] of the grid. */
    fun pageAt(position: Offset): Int? = grid.layoutInfo.visibleItemsInfo.firstOrNull {
        position.x >= it.offset.x && position.x < it.offset.x + it.size.width && position.y >= it.offset.y && position.y < it.offset.y + it.size.height
    }?.index
}

/**
 * Long-press drag of a page thumbnail: the page shows as dragged, the cell under the finger as the
 * drop target, and the drop moves the page there.
 */
class PageDragHandler(
    private val index: Int,
    private val draggedPage: MutableState<Int?>,
    private val dropTarget: MutableState<Int?>,
    private val viewModel: DocumentViewModel,
    private val document: OpenDocument,
    private val dragState: DragState,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        var position = Offset.Zero
        detectDragGesturesAfterLongPress(
            onDragStart = {
                position = it
                draggedPage.value = index
                dropTarget.value = index
            },
            onDragEnd = {
                val target = dropTarget.value
                draggedPage.value = null
                dropTarget.value = null
                if (target != null && target != index) viewModel.movePage(document, index, target)
            },
            onDragCancel = {
                draggedPage.value = null
                dropTarget.value = null
            },
        ) { change, amount ->
            change.consume()
            position += amount
            dropTarget.value = dragState.pageAt(index, position) ?: dropTarget.value
        }
    }
}
