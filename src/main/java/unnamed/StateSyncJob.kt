/*
 * Holds a scope and five callbacks and, when invoked with a state, passes all of them unchanged to
 * StateSyncAction.run.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StateSyncJob(
    private val scope: CoroutineScope,
    private val store: Function3<*, *, *, *>,
    private val onStart: Function1<*, *>,
    private val onEnd: Function1<*, *>,
    private val onUpdate: UpdateFunction,
    private val onFinish: Function1<*, *>,
) {
    suspend fun invoke(state: StateScope) {
        StateSyncAction.run(state, scope, store, onStart, onEnd, onUpdate, onFinish)
    }
}
