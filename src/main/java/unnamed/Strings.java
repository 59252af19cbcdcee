package unnamed;

/** Text helpers. */
public final class Strings {
    private Strings() {
    }

    /** A file name made from text (a certificate hash or alias): characters other than letters, digits, '.', '_' and '-' become '_'. */
    public static String toFileName(String text) {
        return text.replaceAll("[^A-Za-z0-9._-]", "_");
    }
}
