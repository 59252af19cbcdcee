package unnamed

import kotlinx.coroutines.CoroutineScope

class StateSyncJob(
    private val scope: CoroutineScope,
    private val store: StateUpdater,
    private val onStart: ActionFunction,
    private val onEnd: ActionFunction,
    private val onUpdate: UpdateFunction,
    private val onFinish: ActionFunction,
) {
    /**
     * Forwards the stored scope, store and callbacks unchanged. Only the state comes from the
     * caller.
     */
    suspend fun invoke(state: StateScope) {
        StateSyncAction.run(state, scope, store, onStart, onEnd, onUpdate, onFinish)
    }
}
