package unnamed

internal suspend fun SequenceScope<Any?>.seekBytes(
    buffer: ScatterSlots,
    source: ByteSequence,
) {
    val metadata = buffer.metadata
    val lastIndex = metadata.size - 2
    if (lastIndex < 0) return
    for (slotIndex in 0..lastIndex) {
        var slot = metadata[slotIndex]
        // Skip groups of 8 slots that are all empty or deleted
        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
            // The final group yields only 7 slots; every earlier group yields 8.
            val remaining = 8 - (slotIndex - lastIndex).inv().ushr(31)
            for (bitIndex in 0 until remaining) {
                // A control byte below 0x80 marks a full slot
                if ((slot and 0xFFL) < 128L) {
                    // Group 2, byte 3 gives element 19.
                    val index = (slotIndex shl 3) + bitIndex
                    // Set before yield so the consumer sees the position.
                    source.index = index
                    yield(buffer.elements[index])
                }
                slot = slot shr 8
            }
            if (remaining != 8) return
        }
    }
}
