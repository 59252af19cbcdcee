package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.mutableStateMapOf

/** Page thumbnails of a document by page index (0-based); composition sees pages as they arrive. */
class PageCacheMap {
    val pages = mutableStateMapOf<Int, Bitmap>()

    fun get(page: Int): Bitmap? = pages[page]

    fun put(page: Int, bitmap: Bitmap) {
        pages[page] = bitmap
    }
}
