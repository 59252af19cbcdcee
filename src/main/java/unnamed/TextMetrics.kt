package unnamed

import android.graphics.Paint

/** Widths of text as the page shows it. */
object TextMetrics {
    private val paint = Paint()

    /** Width of [text] at [fontSize] (page units). */
    @JvmStatic
    fun measureWidth(text: String, fontSize: Float): Float = synchronized(paint) {
        paint.textSize = fontSize
        paint.measureText(text)
    }
}
