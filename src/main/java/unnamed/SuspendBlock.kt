package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/**
 * Kind 13 (SuspendTask 4): the job that takes [slot]'s place first cancels the one it replaces and
 * waits for its end. In the library's cursor blink that job then blinks the cursor's alpha, a state
 * that no part of this tree holds.
 */
class SuspendBlock(
    private val previous: Job?,
    @Suppress("UNUSED_PARAMETER") slot: JobSlot,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        previous?.cancelAndJoin()
    }
}
