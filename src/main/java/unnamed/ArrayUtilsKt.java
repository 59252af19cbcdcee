/*
 * Static array helpers built on System.arraycopy, Arrays and Kotlin collection types. The ranged
 * copies work over the end-exclusive range from startIndex to endIndex, and the mask-driven
 * variants fill in default arguments before delegating to those copies. The remaining helpers
 * slice, clear, fill, look up indices, return the last or single element, and wrap an array as a
 * list. No fields are kept, so each call depends only on its arguments.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.ranges.IntProgression;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class ArrayUtilsKt extends ArrayUtilsJvm {
    /**
     * Copies endIndex - startIndex elements, so startIndex 2 and endIndex 5 move three values into
     * destination from destinationOffset onward. A negative count or an out-of-range index makes
     * System.arraycopy throw IndexOutOfBoundsException.
     */
    public static void copy(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void copyInts(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    // Bits set in mask select the default for the matching argument.
    public static void copyIntsWithDefaults(int[] source, int[] destination, int destinationOffset, int endIndex, int mask) {
        // The copy always starts at source index 0. With mask 10 both defaults apply, so all of
        // source lands at the start of destination.
        if ((mask & 2) != 0) {
            destinationOffset = 0;
        }
        if ((mask & 8) != 0) {
            endIndex = source.length;
        }
        copyInts(source, destination, destinationOffset, 0, endIndex);
    }

    public static void copyObjects(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    // Bits set in mask select the default for the matching argument.
    public static void copyObjectsWithDefaults(Object[] source, Object[] destination, int startIndex, int endIndex, int mask) {
        // Only startIndex has a default here. destinationOffset is always 0, and endIndex always
        // comes from the caller.
        if ((mask & 4) != 0) {
            startIndex = 0;
        }
        copyObjects(source, destination, 0, startIndex, endIndex);
    }

    public static Object[] sliceObjects(int fromIndex, int toIndex, Object[] array) {
        // A toIndex past the end goes to ErrorUtils.indexOutOfBounds instead of
        // Arrays.copyOfRange. A negative or too-large fromIndex, or one above toIndex, is still
        // rejected by copyOfRange itself.
        if (toIndex <= array.length) {
            return Arrays.copyOfRange(array, fromIndex, toIndex);
        }
        ErrorUtils.indexOutOfBounds("toIndex (" + toIndex + ") is greater than size (" + array.length + ").");
        return null;
    }

    public static void clearRange(int fromIndex, int toIndex, Object[] array) {
        // Nulls the end-exclusive range from fromIndex to toIndex, dropping those references.
        Arrays.fill(array, fromIndex, toIndex, (Object) null);
    }

    public static void fillLongs(long[] array, long value) {
        Arrays.fill(array, 0, array.length, value);
    }

    public static IntProgression indicesOf(int[] array) {
        // For an empty array this is the progression 0 to -1, which has no elements.
        return new IntProgression(0, array.length - 1, 1);
    }

    public static int lastIndex(long[] array) {
        // Gives -1 for an empty array.
        return array.length - 1;
    }

    public static int indexOf(Object[] array, Object element) {
        int i = 0;
        // A null element is matched by identity, so equals is never called on null. Otherwise
        // equals runs on element, so null slots in array are fine. The first match or -1 is
        // returned.
        if (element == null) {
            int length = array.length;
            while (i < length) {
                if (array[i] == null) {
                    return i;
                }
                i++;
            }
        } else {
            int length2 = array.length;
            while (i < length2) {
                if (element.equals(array[i])) {
                    return i;
                }
                i++;
            }
        }
        return -1;
    }

    public static Float lastOrNull(float[] array) {
        if (array.length == 0) {
            return null;
        }
        return Float.valueOf(array[array.length - 1]);
    }

    public static char single(char[] array) {
        int length = array.length;
        // Zero elements throw NoSuchElementException. More than one goes to
        // ErrorUtils.illegalArgument, and 0 is returned only if that call comes back.
        if (length != 0) {
            if (length != 1) {
                ErrorUtils.illegalArgument("Array has more than one element.");
                return 0;
            }
            return array[0];
        }
        throw new NoSuchElementException("Array is empty.");
    }

    public static List asListOf(Object[] array) {
        int length = array.length;
        if (length == 0) {
            return EmptyList.INSTANCE;
        }
        if (length == 1) {
            return CollectionsKt.listOf(array[0]);
        }
        // The copy means later writes to array do not show through the returned fixed-size list.
        List asList = Arrays.asList(Arrays.copyOf(array, array.length));
        return asList;
    }
}
