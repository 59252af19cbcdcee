package unnamed

/** What the pen does while drawing: nothing yet, draw strokes, or erase them. */
enum class InkMode {
    None,
    Pen,
    Eraser
}
