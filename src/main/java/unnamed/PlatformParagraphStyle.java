/*
 * An immutable value that pairs an emoji-match mode with an include-font-padding flag. DEFAULT and
 * the no-argument constructor both hold mode 0 and false. equals and hashCode use both fields, so
 * equal pairs always hash alike, and toString formats the mode through EmojiMatchFormat.
 */
package unnamed;

public final class PlatformParagraphStyle {
    public static final PlatformParagraphStyle DEFAULT = new PlatformParagraphStyle(0, false);
    public final int emojiSupportMatch;
    public final boolean includeFontPadding;

    public PlatformParagraphStyle() {
        this.includeFontPadding = false;
        this.emojiSupportMatch = 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformParagraphStyle)) {
            return false;
        }
        PlatformParagraphStyle platformParagraphStyle = (PlatformParagraphStyle) obj;
        return this.includeFontPadding == platformParagraphStyle.includeFontPadding && this.emojiSupportMatch == platformParagraphStyle.emojiSupportMatch;
    }

    public final int hashCode() {
        // The hash is the flag's hash times 31 plus the mode's hash. For example, false
        // (Boolean.hashCode gives 1237) with mode 0 gives 1237 × 31 + 0 = 38347.
        return Integer.hashCode(this.emojiSupportMatch) + (Boolean.hashCode(this.includeFontPadding) * 31);
    }

    public final String toString() {
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=" + EmojiMatchFormat.format(this.emojiSupportMatch) + ")";
    }

    /**
     * The mode comes first and the flag second, which is the reverse of the order toString prints
     * them in.
     */
    public PlatformParagraphStyle(int emojiSupportMatch, boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
        this.emojiSupportMatch = emojiSupportMatch;
    }
}
