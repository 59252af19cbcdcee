package unnamed

/** Markers a [StateSlot] holds: [NONE] (its collector runs) and [PENDING] (an update came in). */
object StateMarkers {
    @JvmField
    val NONE = Any()

    @JvmField
    val PENDING = Any()
}
