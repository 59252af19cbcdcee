package unnamed

/** A named page of a document (0-based page). */
data class Bookmark(val name: String, val page: Int)
