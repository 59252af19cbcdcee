/*
 * Stores primitive longs in a growable array with a separate size count, so slots past size are
 * spare capacity. add grows the array when it is full, and equals, hashCode and toString all read
 * only the first size slots.
 */
package unnamed;

import androidx.collection.LongSetKt;

import java.util.Arrays;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class LongList {
    public long[] elements;
    public int size;

    public LongList(int capacity) {
        // Capacity 0 shares the library's empty long array instead of allocating; the first add
        // then grows it to length 1.
        this.elements = capacity == 0 ? LongSetKt.getEmptyLongArray() : new long[capacity];
    }

    public LongList() {
        this(16);
    }

    public final void add(long value) {
        int newSize = this.size + 1;
        if (this.elements.length < newSize) {
            // Grows by half or to the needed size, whichever is larger: a full array of 16 becomes
            // 24, while length 1 becomes 2.
            this.elements = Arrays.copyOf(this.elements, Math.max(newSize, (this.elements.length * 3) / 2));
        }
        long[] l = this.elements;
        int i = this.size;
        l[i] = value;
        this.size = i + 1;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof LongList)) {
            return false;
        }
        LongList otherList = (LongList) other;
        if (otherList.size != this.size) {
            return false;
        }
        long[] l1 = this.elements;
        long[] l2 = otherList.elements;
        // Compares element by element up to size; two empty lists are equal whatever their
        // capacities.
        IntRange range = RangesKt.until(0, this.size);
        int first = range.getFirst();
        int last = range.getLast();
        if (first <= last) {
            for (; l1[first] == l2[first]; first++) {
                if (first == last) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long[] l = this.elements;
        int result = 0;
        int count = this.size;
        for (int index = 0; index < count; index++) {
            // Adds each element's hash times 31; for elements 1 and 2 the result is 31 + 62 = 93.
            result += Long.hashCode(l[index]) * 31;
        }
        return result;
    }

    /**
     * Prints the elements separated by ", " inside brackets, for example "[1, 2]", or "[]" when
     * the list is empty.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        long[] l = this.elements;
        int count = this.size;
        int index = 0;
        while (index < count) {
            long element = l[index];
            // -1 is the disabled truncation limit, so this branch never stops early
            if (index != -1) {
                if (index != 0) {
                    sb.append(", ");
                }
                sb.append(element);
                index++;
            } else {
                sb.append("...");
                return sb.toString();
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
