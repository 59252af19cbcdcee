package unnamed

/**
 * Fixed-capacity ring read as a list from its oldest element. Writers may store straight into
 * [buffer] at (startIndex + size) % capacity and then raise [size]; [removeFirst] drops the
 * oldest elements and clears their slots.
 */
class RingBuffer<T>(val buffer: Array<Any?>, filledSize: Int) : AbstractList<T>(), RandomAccess {
    init {
        require(filledSize >= 0) { "ring buffer filled size should not be negative but it is $filledSize" }
        require(filledSize <= buffer.size) {
            "ring buffer filled size: $filledSize cannot be larger than the buffer size: ${buffer.size}"
        }
    }

    val capacity: Int = buffer.size

    var startIndex: Int = 0

    override var size: Int = filledSize

    override fun get(index: Int): T {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
        @Suppress("UNCHECKED_CAST")
        return buffer[(startIndex + index) % capacity] as T
    }

    /** Copies the elements, oldest first, to the start of [array] (a larger one if it is too small). */
    @Suppress("UNCHECKED_CAST")
    public override fun <E> toArray(array: Array<E>): Array<E> {
        val result: Array<E?> =
            if (array.size < this.size) java.util.Arrays.copyOf(array, this.size) as Array<E?> else array as Array<E?>
        var widx = 0
        var idx = startIndex
        while (widx < size) {
            result[widx] = buffer[idx % capacity] as E
            widx++
            idx++
        }
        if (result.size > this.size) result[this.size] = null
        return result as Array<E>
    }

    /** Removes the [n] oldest elements. */
    fun removeFirst(n: Int) {
        require(n >= 0) { "n shouldn't be negative but it is $n" }
        require(n <= size) { "n shouldn't be greater than the buffer size: n = $n, size = $size" }
        if (n > 0) {
            val start = startIndex
            val end = (start + n) % capacity
            if (start > end) {
                buffer.fill(null, start, capacity)
                buffer.fill(null, 0, end)
            } else {
                buffer.fill(null, start, end)
            }
            startIndex = end
            size -= n
        }
    }
}
