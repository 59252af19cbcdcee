package unnamed

import androidx.compose.animation.VectorConverter
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.text.TextStyle

/**
 * Content colour and text style for a block of content (material3's internal
 * ProvideContentColorTextStyle: the style is merged into LocalTextStyle). The colour is a packed
 * Color long, so Java can call it.
 */
object ContentStyles {
    @Composable
    @JvmStatic
    fun provideStyle(color: Long, style: TextStyle, content: @Composable () -> Unit) {
        val merged = LocalTextStyle.current.merge(style)
        CompositionLocalProvider(
            LocalContentColor provides Color(color.toULong()),
            LocalTextStyle provides merged,
            content = content,
        )
    }
}

/** Java access to TextStyle's colour (a value class, so its getter and copy are mangled). */
object TextStyleColors {
    /** The style's colour as a packed long. */
    @JvmStatic
    fun color(style: TextStyle): Long = style.color.value.toLong()

    /** The style with another colour. */
    @JvmStatic
    fun withColor(style: TextStyle, color: Long): TextStyle = style.copy(color = Color(color.toULong()))
}

/** Java access to TextFieldColors' label colours (mangled getters), as packed longs. */
object FieldColors {
    @JvmStatic
    fun focusedLabelColor(colors: TextFieldColors): Long = colors.focusedLabelColor.value.toLong()

    @JvmStatic
    fun unfocusedLabelColor(colors: TextFieldColors): Long = colors.unfocusedLabelColor.value.toLong()

    @JvmStatic
    fun disabledLabelColor(colors: TextFieldColors): Long = colors.disabledLabelColor.value.toLong()
}

/** A TwoWayConverter made of its two functions (Compose's TwoWayConverter(convertToVector, convertFromVector)). */
class ValueConverter<T, V : AnimationVector>(
    convertToVector: (T) -> V,
    convertFromVector: (V) -> T,
) : TwoWayConverter<T, V> by TwoWayConverter(convertToVector, convertFromVector)

/** The to-vector half of Compose's Color.VectorConverter (it does not depend on the colour space). */
object ColorFunctions {
    @JvmField
    val TO_VECTOR: (Color) -> AnimationVector4D = { color ->
        Color.VectorConverter(color.colorSpace).convertToVector(color)
    }
}

/**
 * The from-vector half of Compose's Color.VectorConverter for one colour space. The kind is the
 * tag its callers pass (1).
 */
class ColorFromVector(
    @JvmField val kind: Int,
    private val colorSpace: ColorSpace,
) : (AnimationVector4D) -> Color {
    override fun invoke(vector: AnimationVector4D): Color =
        Color.VectorConverter(colorSpace).convertFromVector(vector)
}
