package unnamed;

import java.text.DateFormat;
import java.util.Date;

/** Dates the engine reports as text, made readable. */
public final class DateText {
    private DateText() {
    }

    /**
     * A date given as seconds since the epoch is shown as a medium date in the default locale; any
     * other text is shown as it is; null stays null.
     */
    public static String format(String text) {
        if (text == null) {
            return null;
        }
        try {
            long seconds = Long.parseLong(text.trim());
            return DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(seconds * 1000L));
        } catch (NumberFormatException e) {
            return text;
        }
    }
}
