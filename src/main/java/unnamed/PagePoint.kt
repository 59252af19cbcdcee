package unnamed

/** A point on a page: 0-based page and x, y in page units from the top left. */
data class PagePoint(@JvmField val page: Int, @JvmField val x: Float, @JvmField val y: Float)
