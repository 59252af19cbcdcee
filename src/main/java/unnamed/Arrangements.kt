package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

/** Java access to Arrangement functions with Dp parameters (mangled JVM names); Dp as float. */
object Arrangements {
    /** Arrangement.spacedBy(space). */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    /** The file placeholder shown until a thumbnail has loaded: the files icon, size dp square, in the icon tint. */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun placeholderIcon(size: Int) {
        androidx.compose.material3.Icon(
            AppIcons.filesTabIcon.value, null, androidx.compose.ui.Modifier.size(size.dp),
            androidx.compose.ui.graphics.Color(AppTheme.colors(androidx.compose.runtime.currentComposer).iconTint.toULong())
        )
    }
}
