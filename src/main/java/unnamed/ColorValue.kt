package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.toArgb

/** Java access to Color functions whose JVM names are mangled; colors are passed as packed longs. */
object ColorValue {
    /** Boxes a packed color; typed Any so the JVM name stays unmangled. */
    @JvmStatic
    fun box(color: Long): Any = Color(color.toULong())

    /** The packed value of a boxed color (the inverse of [box]). */
    @JvmStatic
    fun unbox(color: Any): Long = (color as Color).value.toLong()

    @JvmStatic
    fun alpha(color: Long): Float = Color(color.toULong()).alpha

    @JvmStatic
    fun red(color: Long): Float = Color(color.toULong()).red

    @JvmStatic
    fun green(color: Long): Float = Color(color.toULong()).green

    @JvmStatic
    fun blue(color: Long): Float = Color(color.toULong()).blue

    /** Color equality of two packed colours. */
    @JvmStatic
    fun same(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    /** The colour space of a packed colour. */
    @JvmStatic
    fun colorSpaceOf(color: Long): ColorSpace = Color(color.toULong()).colorSpace

    /** The ARGB int of a packed colour (Color.toArgb). */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}
