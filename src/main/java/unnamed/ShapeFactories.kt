package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Java access to RoundedCornerShape(size: Dp) (its JVM name is mangled: Dp is a value class); size in dp. */
object ShapeFactories {
    /** RoundedCornerShape(size) with the same corner size on all four corners. */
    @JvmStatic
    fun roundedCorner(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
