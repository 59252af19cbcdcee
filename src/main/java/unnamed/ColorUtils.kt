package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.compositeOver

/** Java access to Color functions whose JVM names are mangled; colors are passed as packed longs. */
object ColorUtils {
    @JvmStatic
    fun copyWithAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** SolidColor(color), the brush of one colour (its constructor takes a Color, a value class). */
    @JvmStatic
    fun solidColor(color: Long): SolidColor = SolidColor(Color(color.toULong()))

    /** Color.White as a packed long. */
    @JvmField
    val white: Long = Color.White.value.toLong()

    /** Color.Black as a packed long. */
    @JvmField
    val black: Long = Color.Black.value.toLong()

    /** Color.Unspecified as a packed long. */
    @JvmField
    val unspecified: Long = Color.Unspecified.value.toLong()

    /** Color.Transparent as a packed long. */
    @JvmField
    val transparent: Long = Color.Transparent.value.toLong()

    /** The red component (0..1) of a packed colour. */
    @JvmStatic
    fun red(color: Long): Float = Color(color.toULong()).red

    /** The green component (0..1) of a packed colour. */
    @JvmStatic
    fun green(color: Long): Float = Color(color.toULong()).green

    /** The blue component (0..1) of a packed colour. */
    @JvmStatic
    fun blue(color: Long): Float = Color(color.toULong()).blue

    /** Color(red, green, blue), opaque sRGB, as a packed long. */
    @JvmStatic
    fun rgb(red: Float, green: Float, blue: Float): Long = Color(red, green, blue).value.toLong()

    /** [foreground].compositeOver([background]), both packed colours. */
    @JvmStatic
    fun compositeOver(foreground: Long, background: Long): Long =
        Color(foreground.toULong()).compositeOver(Color(background.toULong())).value.toLong()
}
