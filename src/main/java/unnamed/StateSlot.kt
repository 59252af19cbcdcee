@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot
import kotlinx.coroutines.flow.internal.EMPTY_RESUMES

/**
 * A collector's slot in a [StateHolder]. [signal] is null while the slot is free, [StateMarkers.NONE]
 * while its collector runs, [StateMarkers.PENDING] when an update came in, or the continuation of a
 * collector waiting for the next update.
 */
class StateSlot : AbstractSharedFlowSlot<StateHolder>() {
    @JvmField
    val signal = AtomicReference<Any?>(null)

    override fun allocateLocked(flow: StateHolder): Boolean {
        // A slot that is in use is not handed out again.
        if (signal.get() != null) return false
        signal.set(StateMarkers.NONE)
        return true
    }

    override fun freeLocked(flow: StateHolder): Array<Continuation<Unit>?> {
        signal.set(null)
        return EMPTY_RESUMES
    }
}
