package unnamed

/** Cursor of a walk over a ByteBuffer2: [index] is the slot of the element yielded last (-1 before the first). */
class ByteSequence {
    @JvmField
    var index: Int = -1
}
