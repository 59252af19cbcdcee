package unnamed;

/**
 * Kind of text markup annotation the engine adds over selected text.
 */
public enum MarkupType {
    Highlight,
    Underline,
    Strikeout
}
