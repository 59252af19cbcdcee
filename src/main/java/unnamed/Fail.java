package unnamed;

/** Failures raised by the UI helpers. */
public final class Fail {
    private Fail() {
    }

    /** A value of a kind the caller does not handle: the message followed by the value. */
    public static void unknownValue(String message, Object value) {
        throw new IllegalArgumentException(message + value);
    }

    public static void illegalState() {
        throw new IllegalStateException();
    }
}
