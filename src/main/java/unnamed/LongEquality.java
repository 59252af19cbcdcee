package unnamed;

/**
 * Equality of long-packed values (colors, offsets, sizes): two values are equal when their packed
 * bits are.
 */
public final class LongEquality {
    public static final int DEFAULT_VALUE = 0;

    private LongEquality() {
    }

    public static boolean valueEquals(long a, long b) {
        return a == b;
    }
}
