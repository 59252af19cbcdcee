package unnamed

import androidx.compose.ui.unit.IntSize

/**
 * Boxes an IntSize from its packed form (width in the upper 32 bits, height in the lower 32 bits).
 * Typed Any so that the JVM name stays unmangled for Java callers.
 */
object PackedSize {
    @JvmStatic
    fun box(packedValue: Long): Any = IntSize((packedValue shr 32).toInt(), packedValue.toInt())
}
