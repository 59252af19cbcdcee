package unnamed

/**
 * Density wrapper whose callers can wait on a mutex until [cancel] unlocks it.
 */
class ThrottledDensity(
    val delegate: yw,
) : yw {

    val mutex = SuspendMutex()
    var cancelled: Boolean = false
    var paused: Boolean = false

    override fun b(): Float = delegate.b()

    override fun n(): Float = delegate.n()

    override fun Q(value: Float): Int = delegate.Q(value)
    override fun u0(value: Int): Float = delegate.u0(value)
    override fun L(value: Long): Float = delegate.L(value)
    override fun n0(value: Float): Long = delegate.n0(value)
    override fun c0(value: Long): Long = delegate.c0(value)
    override fun y(value: Float): Float = delegate.y(value)
    override fun f0(value: Long): Float = delegate.f0(value)
    override fun x(value: Long): Long = delegate.x(value)
    override fun x0(value: Float): Float = delegate.x0(value)
    override fun w(value: Float): Long = delegate.w(value)

    fun cancel() {
        cancelled = true
        // Unlocks only while held, so repeated cancel calls skip the unlock.
        if (mutex.isLocked()) mutex.unlock(null)
    }

    suspend fun awaitNotBusy() {
        mutex.await()
        // Flags reset only after the wait returns, so a cancel during the wait is cleared.
        cancelled = false
        paused = false
    }

    suspend fun awaitSettle(): Boolean {
        // Cancelled or paused returns at once; otherwise the mutex is unlocked right after await
        // so this call does not keep it.
        if (!cancelled && !paused) {
            mutex.await()
            mutex.unlock(null)
        }
        return cancelled
    }
}
