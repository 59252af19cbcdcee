/*
 * Forwards every Density conversion to the delegate and adds a gate. awaitNotBusy takes the mutex
 * and holds it, awaitSettle waits until it is free, and cancel releases it and marks the wait
 * cancelled.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import kotlinx.coroutines.sync.Mutex

/**
 * Density wrapper whose callers can wait on a mutex until [cancel] unlocks it.
 */
class ThrottledDensity(
    val delegate: Density,
) : Density {

    /**
     * It is locked without an owner, so cancel's unlock(null) can release it from any caller.
     */
    val mutex = Mutex()
    var cancelled: Boolean = false
    var paused: Boolean = false

    override val density: Float get() = delegate.density

    override val fontScale: Float get() = delegate.fontScale

    override fun Dp.roundToPx(): Int = with(delegate) { this@roundToPx.roundToPx() }
    override fun Int.toDp(): Dp = with(delegate) { this@toDp.toDp() }
    override fun TextUnit.toPx(): Float = with(delegate) { this@toPx.toPx() }
    override fun Dp.toSp(): TextUnit = with(delegate) { this@toSp.toSp() }
    override fun DpSize.toSize(): Size = with(delegate) { this@toSize.toSize() }
    override fun Dp.toPx(): Float = with(delegate) { this@toPx.toPx() }
    override fun TextUnit.toDp(): Dp = with(delegate) { this@toDp.toDp() }
    override fun Size.toDpSize(): DpSize = with(delegate) { this@toDpSize.toDpSize() }
    override fun Float.toDp(): Dp = with(delegate) { this@toDp.toDp() }
    override fun Float.toSp(): TextUnit = with(delegate) { this@toSp.toSp() }

    fun cancel() {
        cancelled = true
        // Unlocking only when locked avoids the exception unlock throws on a free mutex.
        if (mutex.isLocked) mutex.unlock(null)
    }

    suspend fun awaitNotBusy() {
        mutex.lock()
        // The flags reset only once the mutex is held, so a new busy period starts uncancelled.
        cancelled = false
        paused = false
    }

    suspend fun awaitSettle(): Boolean {
        // Cancelled or paused returns at once; otherwise the mutex is unlocked right after lock
        // so this call does not keep it.
        if (!cancelled && !paused) {
            mutex.lock()
            mutex.unlock(null)
        }
        // True tells the caller that the wait ended through cancel.
        return cancelled
    }
}
