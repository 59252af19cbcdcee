package unnamed;

/**
 * Steps shared by the data classes' hashCode and toString: each mix adds one field's hash to the
 * running result and multiplies by the factor, in the order the fields are declared.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int mixFloat(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static int mixLong(long value, int result, int factor) {
        return (result + Long.hashCode(value)) * factor;
    }

    /** Starts "prefix first=a, second=b" and appends the label of the next field. */
    public static StringBuilder startFloatBuilder(String prefix, float first, String secondLabel, float second, String nextLabel) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(secondLabel);
        sb.append(second);
        sb.append(nextLabel);
        return sb;
    }
}
