package unnamed

/** A text asked for at [position] of [document]: a text box, a Fill & Sign text or a text added to the page. */
data class TextPrompt(@JvmField val document: OpenDocument, @JvmField val position: PagePoint)
