package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine scope that observes its [lifecycle], as lifecycle's internal
 * LifecycleCoroutineScopeImpl does; SuspendTask 6 is that class's register. Nothing in the app
 * makes one: lifecycleScope registers itself.
 */
interface LifecycleBoundScope : CoroutineScope, LifecycleObserver {
    val lifecycle: Lifecycle
}
