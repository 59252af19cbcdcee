package unnamed

import androidx.compose.ui.unit.IntOffset

/** Java access to IntOffset's plus (its JVM name is mangled); offsets are passed as packed longs. */
object IntOffsets {
    @JvmStatic
    fun plus(a: Long, b: Long): Long = (IntOffset(a) + IntOffset(b)).packedValue
}
