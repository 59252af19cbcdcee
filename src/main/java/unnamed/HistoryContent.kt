package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Rows of the recent searches (kind 10), newest first: a tap puts that search back into the
 * query field, which runs it.
 */
class HistoryContent(
    private val history: List<*>,
    private val query: MutableState<Any?>,
    private val colors: AppColors,
    private val viewModel: DocumentViewModel,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(history.size) { index ->
            val term = history[index] as String
            ComponentsKt.drawListItem(AppIcons.searchIcon.value as ImageVector, term, { query.value = term; Unit }, null, false, false, false, null, null,
                currentComposer, 0, 504)
        }
    }
}
