package unnamed;

import android.util.SparseArray;

/**
 * A node of the emoji trie: children by code point, and the emoji that ends here, if any.
 */
public final class EmojiNode {
    public SparseArray<EmojiNode> children;
    public EmojiGlyph glyph;
}
