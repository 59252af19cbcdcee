package unnamed;

import java.util.regex.Pattern;

/**
 * File names made safe for the app's own folders.
 */
public final class FileNames {
    private static final Pattern FORBIDDEN = Pattern.compile("[\\\\/:*?\"<>|\\p{Cntrl}]");

    private FileNames() {}

    /**
     * Replaces backslash, slash, colon, *, ?, quote, <, >, | and control characters with "_" and
     * trims. A leading "." gets a "_" in front, since dot names in the documents folder are
     * unfinished copies. A blank result becomes "File".
     */
    public static String sanitize(String name) {
        String safe = FORBIDDEN.matcher(name).replaceAll("_").trim();
        if (safe.isEmpty()) {
            return "File";
        }
        return safe.startsWith(".") ? "_" + safe : safe;
    }
}
