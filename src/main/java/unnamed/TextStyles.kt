package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** Java access to the TextStyle constructor (mangled: Color and TextUnit are value classes). */
object TextStyles {
    /** TextStyle(color, fontSize, fontFamily); the colour is a packed Color, the size in sp (packed TextUnit). */
    @JvmStatic
    fun textStyle(color: Long, fontSize: Long, fontFamily: FontFamily?): TextStyle =
        TextStyle(color = Color(color.toULong()), fontSize = spOf(fontSize), fontFamily = fontFamily)

    /**
     * TextStyle(color, fontSize, letterSpacing, textAlign, lineHeight); the colour is a packed
     * Color, the sizes packed TextUnits, the alignment TextAlign's int (see AppText.textAlign).
     */
    @JvmStatic
    fun textStyle(color: Long, fontSize: Long, letterSpacing: Long, textAlign: Int, lineHeight: Long): TextStyle =
        TextStyle(
            color = Color(color.toULong()),
            fontSize = unitOf(fontSize),
            letterSpacing = unitOf(letterSpacing),
            textAlign = AppText.textAlign(textAlign) ?: TextAlign.Unspecified,
            lineHeight = unitOf(lineHeight),
        )

    /** FontStyle(value) (1 Italic, 0 Normal), boxed so that Java can pass it as Text's fontStyle. */
    @JvmStatic
    @JvmName("fontStyle")
    fun fontStyle(value: Int): FontStyle? = FontStyle(value)

    /** TextUnit.Unspecified as a packed TextUnit (unit type 0, value NaN). */
    @JvmField
    val unspecifiedUnit: Long = Float.NaN.toRawBits().toLong() and 0xFFFFFFFFL

    /** A TextUnit from its packed long (unit type in bits 32-39: 1 sp, 2 em; the value's float bits below). */
    private fun unitOf(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed ushr 32 and 0xff) {
            1L -> value.sp
            2L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    private fun spOf(packed: Long): TextUnit =
        if (packed ushr 32 and 0xff == 1L) Float.fromBits(packed.toInt()).sp else TextUnit.Unspecified
}
