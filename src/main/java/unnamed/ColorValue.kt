package unnamed

import androidx.compose.ui.graphics.Color

/** Java access to Color functions whose JVM names are mangled; colors are passed as packed longs. */
object ColorValue {
    /** Boxes a packed color; typed Any so the JVM name stays unmangled. */
    @JvmStatic
    fun box(color: Long): Any = Color(color.toULong())

    @JvmStatic
    fun alpha(color: Long): Float = Color(color.toULong()).alpha

    @JvmStatic
    fun red(color: Long): Float = Color(color.toULong()).red

    @JvmStatic
    fun green(color: Long): Float = Color(color.toULong()).green

    @JvmStatic
    fun blue(color: Long): Float = Color(color.toULong()).blue
}
