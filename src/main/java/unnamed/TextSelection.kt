package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import io.github.brirovio.pdfcraft.core.SearchHit

/** The text selected in a document: its range and the rects of its lines. */
class TextSelection {
    val state: MutableState<SearchHit?> = mutableStateOf(null)

    /** Set while the selection's handles are dragged; the selection menu hides meanwhile. */
    @JvmField val menuState: MutableState<Any?> = mutableStateOf(null)

    fun current(): SearchHit? = state.value

    /** Selects [hit]; null clears the selection. */
    fun select(hit: SearchHit?) {
        state.value = hit
    }
}
