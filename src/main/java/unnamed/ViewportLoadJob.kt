/*
 * Runs one of three routines on host with source, picked by variant. Variant 0 runs
 * SourceScopeTask in a new coroutineScope, and 1 repeats SourceTask through
 * NodeUtils.repeatGestures. Any other value builds four callbacks around the same source and hands
 * them to GestureDetectors.detectDrag.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ViewportLoadJob(
    private val host: ScopeHolder,
    private val source: SourceHolder,
    private val variant: Int,
) {

    suspend fun run(scope: CoroutineScope) {
        when (variant) {
            0 -> startInputSession(source)
            1 -> startInput(source)
            else -> loadAll(source)
        }
    }

    private suspend fun startInputSession(source: SourceHolder) {
        coroutineScope(SourceScopeTask(host, source, null, 9))
    }

    private suspend fun startInput(source: SourceHolder) {
        NodeUtils.repeatGestures(host, SourceTask(source, null, 1))
    }

    private suspend fun loadAll(source: SourceHolder) {
        val beyond = ActionRef(source, 0)
        val calculate = ActionRef2(source, 0)
        val scroll = ActionRef2(source, 1)
        val delayed = DelayedFlow(15, source)
        GestureDetectors.detectDrag(host, beyond, calculate, scroll, delayed)
    }
}
