package unnamed

import androidx.compose.ui.graphics.Color

/** Java access to Color functions whose JVM names are mangled; colors are passed as packed longs. */
object ColorUtils {
    @JvmStatic
    fun copyWithAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
