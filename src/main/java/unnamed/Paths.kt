package unnamed

import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Path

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
}
