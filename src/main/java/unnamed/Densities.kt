package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Java access to Density.toPx(Dp) and BoxWithConstraintsScope.maxWidth (their JVM names are
 * mangled: Dp is a value class, passed here as its float).
 */
object Densities {
    /** [dp] in pixels at [density]. */
    @JvmStatic
    fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }

    /** The scope's maxWidth in dp. */
    @JvmStatic
    fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

    /** The scope's maxHeight in dp. */
    @JvmStatic
    fun maxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value

    /** A packed sp TextUnit in pixels at [density] (Density.toPx(TextUnit)). */
    @JvmStatic
    fun spToPx(density: Density, unit: Long): Float = with(density) { Float.fromBits(unit.toInt()).sp.toPx() }

    /** [px] pixels as sp at [density] (Density.toSp(Float)), as a packed TextUnit. */
    @JvmStatic
    fun toSp(density: Density, px: Float): Long =
        (1L shl 32) or (with(density) { px.toSp() }.value.toRawBits().toLong() and 0xFFFFFFFFL)
}
