package unnamed

/** The tools that remember their own colour in [ToolPrefs]. */
enum class ToolKind {
    Note,
    Highlight,
    Underline,
    Strikeout,
    Ink,
    Text
}
