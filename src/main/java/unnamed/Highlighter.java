package unnamed;

/**
 * Markup style picked in the editor's markup tool; ColorPalette.toMarkupType maps it, by order, to
 * the MarkupType sent to the engine.
 */
public enum Highlighter {
    Highlight,
    Underline,
    Strikethrough
}
