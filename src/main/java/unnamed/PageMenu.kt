package unnamed

/** The long-press menu of a page thumbnail. */
data class PageMenu(@JvmField val document: OpenDocument, val page: Int)
