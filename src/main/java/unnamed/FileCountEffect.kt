package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

/**
 * Launched effect of the home tab (kind 1): reloads the recent files and keeps count at their
 * number. The continuation argument of the Java call site is unused.
 */
class FileCountEffect(
    private val viewModel: DocumentViewModel,
    private val count: MutableState<Int>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshRecents()
        snapshotFlow { viewModel.recentsState.value.size }.collect { count.value = it }
    }
}
