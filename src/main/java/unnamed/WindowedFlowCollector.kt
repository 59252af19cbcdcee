/*
 * Splits a source iterator lazily into windows of size elements whose starts are step elements
 * apart, and it keeps trailing partial windows. When step is smaller than size, the windows
 * overlap and are held in a growing ring buffer. Otherwise a plain list is filled, and the step
 * minus size elements between windows are skipped.
 */
package unnamed

import java.util.Arrays

internal fun <T> windowedFlow(
    source: Iterator<T>,
    size: Int,
    step: Int
): Iterator<List<T>> = iterator {
    // Initial storage is capped at 1024 so a huge size is not allocated up front.
    val capacity = if (size > 1024) 1024 else size
    val gap = step - size
    if (gap < 0) {
        var ring: RingBuffer<T> = RingBuffer(arrayOfNulls<Any?>(capacity), 0)
        while (source.hasNext()) {
            val next = source.next()
            val ringCapacity = ring.capacity
            val elements = ring.buffer
            if (ring.size == ringCapacity) {
                error("ring buffer is full")
            }
            elements[(ring.startIndex + ring.size) % ringCapacity] = next
            ring.size = ring.size + 1
            if (ring.size == ringCapacity) {
                if (ring.size < size) {
                    // grow by half plus one, never beyond the window size
                    var newCapacity = ringCapacity + (ringCapacity shr 1) + 1
                    if (newCapacity > size) {
                        newCapacity = size
                    }
                    val copy = if (ring.startIndex == 0) {
                        Arrays.copyOf(elements, newCapacity)
                    } else {
                        ring.toArray(arrayOfNulls<Any?>(newCapacity))
                    }
                    ring = RingBuffer(copy, ring.size)
                    continue
                }
                yield(ArrayList(ring))
                ring.removeFirst(step)
            }
        }
        while (ring.size > step) {
            yield(ArrayList(ring))
            ring.removeFirst(step)
        }
        if (!ring.isEmpty()) {
            yield(ring)
        }
    } else {
        // With size 2 and step 3 over 1..7, this yields [1,2], skips 3, yields [4,5], skips 6,
        // then yields the leftover [7] after the loop.
        var toSkip = 0
        var buffer = ArrayList<T>(capacity)
        while (source.hasNext()) {
            val next = source.next()
            if (toSkip > 0) {
                toSkip--
                continue
            }
            buffer.add(next)
            if (buffer.size == size) {
                yield(buffer)
                buffer = ArrayList(size)
                toSkip = gap
            }
        }
        if (buffer.isNotEmpty()) {
            yield(buffer)
        }
    }
}
