package unnamed;

/**
 * Told about each emoji sequence found in a text; returns false to stop the search.
 */
public interface SpanCallback {
    boolean handle(CharSequence text, int start, int end, EmojiGlyph glyph);

    Object result();
}
