package unnamed

import androidx.compose.ui.unit.IntOffset

/**
 * Boxes an IntOffset from its packed form (x in the upper 32 bits, y in the lower 32 bits). Typed Any
 * so that the JVM name stays unmangled for Java callers.
 */
object PackedOffset {
    @JvmStatic
    fun box(packedValue: Long): Any = IntOffset(packedValue)
}
