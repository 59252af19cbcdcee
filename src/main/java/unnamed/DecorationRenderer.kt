package unnamed

import io.github.brirovio.pdfcraft.core.SearchHit

/** Adds a text markup (highlight, underline or strikethrough) over a text selection. */
object DecorationRenderer {
    /**
     * Marks the lines of [selection] on [page] (0-based) of [document] with [type], in the colour
     * last used for that markup, then clears the selection and calls [onDone] (which closes the
     * selection menu).
     */
    @JvmStatic
    fun apply(
        viewModel: DocumentViewModel,
        document: OpenDocument,
        page: Int,
        selection: SearchHit,
        onDone: () -> Unit,
        type: Highlighter
    ) {
        val markup = ColorPalette.toMarkupType(type)
        // The selection's rects are flat, four numbers (left, top, right, bottom) per line.
        val rects = selection.rects.chunked(4).filter { it.size == 4 }.mapTo(ArrayList()) { it.toFloatArray() }
        if (rects.isNotEmpty()) {
            val color = viewModel.toolPrefs.colorFor(ToolKind.valueOf(markup.name))
            viewModel.addMarkup(document, markup, page, rects, color, 1f, null)
        }
        document.selection.select(null)
        onDone()
    }
}
