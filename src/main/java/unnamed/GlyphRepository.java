package unnamed;

/**
 * The emojis of the emoji font, as a trie of their code points.
 */
public final class GlyphRepository {
    public final EmojiNode rootNode = new EmojiNode();
}
