package unnamed

import androidx.compose.runtime.mutableStateMapOf

/** Page thumbnails (or the organize grid's selected flags) by page index (0-based); composition sees entries as they arrive. */
class PageCacheMap {
    val pages = mutableStateMapOf<Int, Any>()

    fun get(page: Int): Any? = pages[page]

    fun put(page: Int, value: Any) {
        pages[page] = value
    }
}
