package unnamed;

/**
 * One emoji of the emoji font. The low two bits of flags cache whether the system font draws it
 * (1 = no, 2 = yes); bit 4 marks it excluded.
 */
public final class EmojiGlyph {
    public final MetadataTable table;
    /** Whether the emoji is shown in emoji style without a U+FE0F selector. */
    public final boolean defaultEmoji;
    public int flags;

    public EmojiGlyph(MetadataTable table, boolean defaultEmoji) {
        this.table = table;
        this.defaultEmoji = defaultEmoji;
    }

    public MetadataTable metadata() {
        return table;
    }
}
