/*
 * Draws the search field's placeholder behind its text. content is a composable that takes the
 * inner text field, and invoke hands it, with the Composer and changed flags, to
 * ComposeNodes.invoke.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/**
 * Decoration of the search field (kind 0): the placeholder in the secondary text colour while the
 * query is empty, under the field's own text.
 */
class SearchDecoration(
    private val placeholder: String,
    private val colors: AppColors,
    private val query: MutableState<Any?>,
    private val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {

    private val content: @Composable (@Composable () -> Unit) -> Unit = { innerTextField ->
        Box(contentAlignment = Alignment.CenterStart) {
            // A null or non-String query counts as empty, so the placeholder shows.
            if ((query.value as? String).isNullOrEmpty()) {
                Text(placeholder, color = Color(colors.textSecondary.toULong()), fontSize = 16.sp, maxLines = 1)
            }
            // This is composed after the placeholder, so inside the Box the typed text is drawn on
            // top of it.
            innerTextField()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(innerTextField: Any?, composer: Composer, changed: Int) =
        ComposeNodes.invoke(content, innerTextField, composer, changed)
}
