package unnamed

/** The style panel of the Edit tool, open on a paragraph. */
data class TextStyleState(val document: OpenDocument, val paragraph: Paragraph)
