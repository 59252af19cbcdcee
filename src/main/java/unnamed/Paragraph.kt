package unnamed

/**
 * A paragraph of page text as the Edit tool sees it: 0-based page, the engine's paragraph index,
 * rect [left, top, right, bottom], font name and size, and a "#RRGGBB" colour when known.
 */
class Paragraph(
    val page: Int,
    val index: Int,
    val text: String,
    val rect: FloatArray,
    val font: String,
    val size: Float,
    val bold: Boolean,
    val italic: Boolean,
    val color: String?
)
