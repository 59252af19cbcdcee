package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** Java access to Density.toDp (its JVM name is mangled: Dp is a value class); the result in dp. */
object DensityUnits {
    /** [px] pixels in dp at [density]. */
    @JvmStatic
    fun toDp(density: Density, px: Float): Float = with(density) { px.toDp().value }

    /** [dp] in pixels at [density]. */
    @JvmStatic
    fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }
}
