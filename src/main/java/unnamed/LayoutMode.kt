package unnamed

/** How the pages of a document are laid out: one scrolling column, or one page at a time. */
enum class LayoutMode {
    Continuous,
    SinglePage
}
