package unnamed

/** Size of one page in page units (points), as the page is shown. */
data class PageSize(@JvmField val width: Float, @JvmField val height: Float)
