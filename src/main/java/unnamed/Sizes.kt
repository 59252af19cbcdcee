package unnamed

import androidx.compose.ui.geometry.Size

/** Java access to Size (a value class): boxing and its width and height, sizes as packed longs. */
object Sizes {
    /** The boxed Size of a packed size (width in the high 32 bits, height in the low). */
    @JvmStatic
    fun box(packed: Long): Any = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

    /** A boxed Size of the given width and height. */
    @JvmStatic
    fun of(width: Float, height: Float): Any = Size(width, height)

    @JvmStatic
    fun width(size: Any): Float = (size as Size).width

    @JvmStatic
    fun height(size: Any): Float = (size as Size).height
}
