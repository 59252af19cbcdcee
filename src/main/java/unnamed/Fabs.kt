package unnamed

import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Java access to material3 FloatingActionButton (Color parameters are value classes); colours as packed longs. */
object Fabs {
    /** The add button of the files tab: the app's create icon on the given container colour, with [word] under it. */
    @Composable
    @JvmStatic
    fun floatingActionButton(
        onClick: () -> Unit,
        modifier: Modifier?,
        shape: Shape?,
        containerColor: Long,
        contentColor: Long,
        elevation: FloatingActionButtonElevation?,
        word: String?,
    ) {
        FloatingActionButton(
            onClick,
            modifier ?: Modifier,
            shape ?: FloatingActionButtonDefaults.shape,
            Color(containerColor.toULong()),
            Color(contentColor.toULong()),
            elevation ?: FloatingActionButtonDefaults.elevation(),
        ) {
            AppIcons.withWord(AppIcons.createIcon.value, word, Modifier, LocalContentColor.current.value.toLong())
        }
    }
}
