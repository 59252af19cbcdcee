/*
 * Holds one state value and wakes collecting coroutines when it changes, built on the shared-flow
 * slot machinery. Null is stored as the NULL marker so null can be a real state. Each collector in
 * handle takes a slot and waits on its signal. compareAndSetState swaps the state under the lock,
 * then walks the slots outside it, marking idle ones PENDING or resuming suspended ones. The
 * sequence counter folds concurrent updates into one running notification pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.suspendCancellableCoroutine

class StateHolder(initialState: Any?) : BaseSurface(),
    SuspendEventHandler,
    SuspendLambdaBase,
    FlowCollector<Any?> {
    /**
     * Never holds null, since null states are stored as NULL; STATE and STATE_OFFSET both address
     * this field.
     */
    @Volatile
    private var `_state$volatile`: Any? = initialState ?: NULL

    /**
     * Even when no notification pass runs and odd while one does. For example, 4 becomes 5 when a
     * pass starts, a concurrent update makes it 7, and the pass then rescans and ends at 8.
     */
    var sequence: Int = 0

    override fun createSlot(): AbstractSharedFlowSlot<*> {
        return StateSlot()
    }

    @Suppress("UNCHECKED_CAST")
    override fun createSlotArray(size: Int): Array<AbstractSharedFlowSlot<*>?> {
        return arrayOfNulls<StateSlot>(size) as Array<AbstractSharedFlowSlot<*>?>
    }

    override suspend fun handle(collector: FlowCollector<Any?>): Nothing {
        val slot = allocateSlot() as StateSlot
        try {
            val collectorJob = coroutineContext[Job]
            // Starts null while states are never null, so the first loop iteration always emits.
            var oldState: Any? = null
            while (true) {
                val newState = STATE.get(this)
                if (collectorJob != null && !collectorJob.isActive) {
                    throw collectorJob.getCancellationException()
                }
                // Compared by equals, so a collector gets only distinct consecutive values.
                if (oldState == null || oldState != newState) {
                    collector.emit(if (newState === NULL) null else newState)
                    oldState = newState
                }
                // A pending mark means an update arrived meanwhile, so no waiting is needed
                val previous = slot.signal.getAndSet(StateMarkers.NONE)!!
                if (previous !== StateMarkers.PENDING) {
                    // The compareAndSet fails only if an update marked the signal PENDING after
                    // the getAndSet, so the coroutine resumes at once instead of sleeping.
                    suspendCancellableCoroutine<Unit> { cont ->
                        if (!slot.signal.compareAndSet(StateMarkers.NONE, cont)) {
                            cont.resume(Unit)
                        }
                    }
                }
            }
        } finally {
            // handle returns Nothing and leaves only by throwing, so this runs on cancellation or
            // collector failure.
            freeSlot(slot)
        }
    }

    override suspend fun emit(value: Any?) {
        this.setState(value)
    }

    fun getValue(): Any? {
        // Reads the same field as STATE through Unsafe with volatile semantics, mapping NULL back
        // to null.
        val state = UnsafeAccess.unsafe.getObjectVolatile(this, STATE_OFFSET)
        return if (state === NULL) null else state
    }

    fun setState(value: Any?) {
        // A null expect skips the comparison, so this update always succeeds.
        this.compareAndSetState(null, value ?: NULL)
    }

    @Suppress("UNCHECKED_CAST")
    fun compareAndSetState(expect: Any?, update: Any?): Boolean {
        var curSequence: Int
        var curSlots: Array<AbstractSharedFlowSlot<*>?>?
        synchronized(this) {
            val oldState = STATE.get(this)
            if (expect != null && oldState != expect) return false
            // Setting an equal value returns true without any notification.
            if (oldState == update) return true
            STATE.set(this, update)
            val current = this.sequence
            if (current and 1 != 0) {
                // Odd sequence: another call is already notifying the slots
                this.sequence = current + 2
                return true
            }
            curSequence = current + 1
            this.sequence = curSequence
            // Slots are copied under the lock but scanned after it, so continuations are resumed
            // outside the monitor.
            curSlots = this.slots
        }
        while (true) {
            val stateSlots = curSlots as Array<StateSlot?>?
            if (stateSlots != null) {
                for (slot in stateSlots) {
                    if (slot != null) {
                        val signal = slot.signal
                        while (true) {
                            // A null or PENDING signal is left as is. NONE becomes PENDING so the
                            // collector skips its next wait. A stored continuation is reset to
                            // NONE and resumed.
                            val state = signal.get() ?: break
                            if (state === StateMarkers.PENDING) break
                            if (state === StateMarkers.NONE) {
                                if (signal.compareAndSet(state, StateMarkers.PENDING)) break
                            } else if (signal.compareAndSet(state, StateMarkers.NONE)) {
                                (state as CancellableContinuation<Unit>).resume(Unit)
                                break
                            }
                        }
                    }
                }
            }
            synchronized(this) {
                val current = this.sequence
                // An unchanged sequence means no update came during the pass; otherwise the loop
                // rescans with the newest slots.
                if (current == curSequence) {
                    this.sequence = curSequence + 1
                    return true
                }
                curSlots = this.slots
                curSequence = current
            }
        }
    }

    companion object {
        @JvmField
        val STATE = AtomicReferenceFieldUpdater.newUpdater(
            StateHolder::class.java,
            Any::class.java,
            "_state\$volatile"
        )

        @JvmField
        val STATE_OFFSET: Long = UnsafeAccess.unsafe.objectFieldOffset(
            StateHolder::class.java.getDeclaredField("_state\$volatile")
        )
    }
}
