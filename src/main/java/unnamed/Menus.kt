package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

/**
 * Java access to material3's DropdownMenu (its JVM name is mangled: DpOffset, Color and Dp are
 * value classes). The offset is the packed DpOffset (x's float bits high, y's low), the container
 * colour a packed Color, the elevation in dp; a null modifier, scroll state, properties or shape
 * takes DropdownMenu's default.
 */
object Menus {
    @Composable
    @JvmStatic
    fun dropdownMenu(
        expanded: Boolean,
        onDismissRequest: () -> Unit,
        modifier: Modifier?,
        offset: Long,
        scrollState: ScrollState?,
        properties: PopupProperties?,
        shape: Shape?,
        containerColor: Long,
        tonalElevation: Float,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = onDismissRequest,
            modifier = modifier ?: Modifier,
            offset = DpOffset(Float.fromBits((offset ushr 32).toInt()).dp, Float.fromBits(offset.toInt()).dp),
            scrollState = scrollState ?: rememberScrollState(),
            properties = properties ?: PopupProperties(focusable = true),
            shape = shape ?: MenuDefaults.shape,
            containerColor = Color(containerColor.toULong()),
            tonalElevation = tonalElevation.dp,
            content = content,
        )
    }
}
