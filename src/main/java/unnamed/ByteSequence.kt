package unnamed

/** Cursor of a walk over a ScatterSlots: [index] is the slot of the element yielded last (-1 before the first). */
class ByteSequence {
    @JvmField
    var index: Int = -1
}
