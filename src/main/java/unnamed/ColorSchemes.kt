// LocalColorScheme is internal to material3; this holder hands it to the Java copies of its code.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTonalElevationEnabled
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Java access to material3 colour-scheme locals and functions (internal, or with mangled JVM names); colours are packed longs. */
object ColorSchemes {
    /** The current colour scheme (MaterialTheme.colorScheme reads it). */
    @JvmField
    val localColorScheme: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme

    /** Whether surfaces take a tonal tint from their elevation. */
    @JvmField
    val localTonalEnabled: ProvidableCompositionLocal<Boolean> = LocalTonalElevationEnabled

    /** contentColorFor(backgroundColor) (@Composable: Java passes color, composer, changed). */
    @JvmStatic
    @Composable
    fun contentColorFor(color: Long): Long = contentColorFor(Color(color.toULong())).value.toLong()

    /** The scheme's surface colour. */
    @JvmStatic
    fun surface(scheme: ColorScheme): Long = scheme.surface.value.toLong()

    /** The scheme's surfaceTint colour. */
    @JvmStatic
    fun surfaceTint(scheme: ColorScheme): Long = scheme.surfaceTint.value.toLong()
}
