package unnamed;

/**
 * Where a walk through the emoji trie stands: mode 1 waits for a first code point, mode 2 is
 * inside a sequence (current, depth code points deep). matched is the last complete sequence.
 */
public final class MatchState {
    public final EmojiNode root;
    public EmojiNode current;
    public EmojiNode matched;
    public int mode = 1;
    public int depth;
    public int lastCodePoint;

    public MatchState(EmojiNode root) {
        this.root = root;
        this.current = root;
    }

    public void reset() {
        mode = 1;
        current = root;
        depth = 0;
    }

    /** True when the emoji reached is emoji style by default or was asked for with U+FE0F. */
    public boolean isEmojiPresentation() {
        return current.glyph.defaultEmoji || lastCodePoint == 65039;
    }
}
