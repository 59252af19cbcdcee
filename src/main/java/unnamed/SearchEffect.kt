package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Effect keyed on the search query: once the query has stayed the same for two seconds it is
 * kept in the recent searches (a new query cancels the wait). The continuation argument is the
 * decompiled lambda's and is not used.
 */
class SearchEffect(
    private val viewModel: DocumentViewModel,
    private val query: MutableState<String>,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val term = query.value
        if (term.isBlank()) return
        delay(2000L)
        viewModel.addRecentSearch(term)
    }
}
