package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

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
}
