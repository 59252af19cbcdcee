/*
 * Coroutine body with two modes fixed by the constructor used. Title 0 emits the stored value for
 * path through the dispatch state holder. Title 1 collects the upstream, forwarding it through a
 * LatestValueCollector that shares one ValueRef across all values.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DispatchJob private constructor(
    val title: Int,
    val password: DispatchingFlowCollector,
    val path: ValueCollector,
    val value: Any?,
) : suspend (CoroutineScope) -> Unit {

    constructor(password: DispatchingFlowCollector, path: ValueCollector, value: Any?) : this(0, password, path, value)

    /**
     * This form picks mode 1 and leaves value null, which that mode never reads.
     */
    constructor(password: DispatchingFlowCollector, path: ValueCollector) : this(1, password, path, null)

    override suspend fun invoke(scope: CoroutineScope) {
        if (this.title == 0) {
            this.password.dispatchStateHolder.emit(this.path, this.value)
        } else {
            // Shared holder passed to the collector for every upstream value
            val previous = ValueRef()
            val upstream = this.password.upstream
            upstream.handle(LatestValueCollector(previous, scope, this.password, this.path, 0))
        }
    }
}
