package unnamed

import androidx.compose.runtime.mutableStateListOf

/** Strokes drawn with the Draw tool before they are added; each stroke is a list of page points. */
class InkSession(val page: Int) {
    val strokes = mutableStateListOf<List<PagePoint>>()
    val undone = mutableStateListOf<List<PagePoint>>()

    fun add(stroke: List<PagePoint>) {
        strokes.add(stroke)
        undone.clear()
    }

    fun canUndo(): Boolean = strokes.isNotEmpty()

    fun canRedo(): Boolean = undone.isNotEmpty()

    fun undo() {
        if (strokes.isNotEmpty()) undone.add(strokes.removeAt(strokes.size - 1))
    }

    fun redo() {
        if (undone.isNotEmpty()) strokes.add(undone.removeAt(undone.size - 1))
    }
}
