package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/**
 * Body of the help screen's open-link dialog (kind 15): where the link leads, under the dialog's
 * question.
 */
class DialogContent(private val colors: AppColors, private val kind: Int) : Function3<Any?, Composer, Int, Unit> {

    private val content: @Composable (Any?) -> Unit = {
        Text("github.com", color = Color(colors.textSecondary.toULong()), fontSize = 14.sp)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) =
        ComposeNodes.invoke(content, scope, composer, changed)
}
