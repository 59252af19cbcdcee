package unnamed

/** The long-press menu of a page thumbnail. */
data class PageMenu(val document: OpenDocument, val page: Int)
