package unnamed

import kotlin.math.max

/** Corner radii packed as two floats' bits (x high, y low). */
object CornerRadii {
    /** The radius shrunk by [value] on both axes, never below 0 (a stroke drawn inside keeps the outer curve). */
    @JvmStatic
    fun shrinkBy(radius: Long, value: Float): Long {
        val x = max(0.0f, Float.fromBits((radius shr 32).toInt()) - value)
        val y = max(0.0f, Float.fromBits(radius.toInt()) - value)
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
