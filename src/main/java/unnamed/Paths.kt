package unnamed

import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect

/** Java access to Compose Path functions (addPath's JVM name is mangled: Offset is a value class). */
object Paths {
    /** Path(): a new empty path, on Android an AndroidPath (whose platform path Java can reach). */
    @JvmStatic
    fun create(): AndroidPath = Path() as AndroidPath

    /** path.addPath(other) at offset zero. */
    @JvmStatic
    fun addPath(path: Path, other: Path) {
        path.addPath(other)
    }

    /** path.addRoundRect(roundRect), counter-clockwise. */
    @JvmStatic
    fun addRoundRect(path: Path, roundRect: RoundRect) {
        path.addRoundRect(roundRect)
    }

    /** RoundRect(left, top, right, bottom, corner radii), each radius a packed CornerRadius. */
    @JvmStatic
    fun roundRect(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        topLeft: Long,
        topRight: Long,
        bottomRight: Long,
        bottomLeft: Long,
    ): RoundRect = RoundRect(left, top, right, bottom, radius(topLeft), radius(topRight), radius(bottomRight), radius(bottomLeft))

    private fun radius(packed: Long): CornerRadius = CornerRadius(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
}
