package unnamed

/** The shape being drawn by the comment tools; None draws freehand or nothing. */
enum class ShapeKind {
    None,
    Line,
    Arrow,
    Rectangle,
    Ellipse
}
