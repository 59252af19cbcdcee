package unnamed

import androidx.compose.runtime.RememberObserver
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/** A coroutine scope kept in a composition (remembered): its work is cancelled when it leaves. */
class TaskScope(parent: CoroutineContext) : CoroutineScope, RememberObserver {
    override val coroutineContext: CoroutineContext = parent + SupervisorJob(parent[Job])

    override fun onRemembered() {}

    override fun onForgotten() = cancel()

    override fun onAbandoned() = cancel()
}
