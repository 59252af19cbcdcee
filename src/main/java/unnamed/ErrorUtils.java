package unnamed;

/**
 * Throw helpers for the array functions: each one always throws with the given message.
 */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
