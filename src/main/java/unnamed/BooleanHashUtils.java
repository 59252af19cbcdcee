package unnamed;

/**
 * Hash step for a boolean field: adds its hash to the running result, then multiplies by the
 * factor.
 */
public final class BooleanHashUtils {
    private BooleanHashUtils() {
    }

    public static int mix(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }
}
