package unnamed;

import android.text.TextPaint;

/**
 * Asks the system font, through a paint, whether it can draw a character sequence itself.
 */
public final class GlyphChecker {
    /** A builder per thread for the sequence under test. */
    public static final ThreadLocal<StringBuilder> BUILDER = new ThreadLocal<>();
    public final TextPaint paint = new TextPaint();

    public GlyphChecker() {
        paint.setTextSize(10.0F);
    }
}
