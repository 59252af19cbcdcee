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

    /** Adds the hash of a non-null string field, then multiplies by the factor. */
    public static int mixString(int result, int factor, String value) {
        return (result + value.hashCode()) * factor;
    }

    /** Starts "prefix" followed by the first field, the second label, the second field and the next label. */
    public static StringBuilder startBuilder(String prefix, String first, String secondLabel, String second, String nextLabel) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(secondLabel);
        sb.append(second);
        sb.append(nextLabel);
        return sb;
    }

    /** Appends a field, the label of the next, that field and the label after it. */
    public static void appendFields(StringBuilder sb, String value, String nextLabel, String next, String afterLabel) {
        sb.append(value);
        sb.append(nextLabel);
        sb.append(next);
        sb.append(afterLabel);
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
