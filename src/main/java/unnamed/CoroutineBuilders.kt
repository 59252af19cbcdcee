/*
 * Lets Java start a coroutine in a given scope through one static call, always with the default
 * start.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** kotlinx.coroutines' launch with the default start, for Java callers. */
object CoroutineBuilders {
    /**
     * A null context becomes EmptyCoroutineContext, so the job runs with only the scope's own
     * context.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)
}
