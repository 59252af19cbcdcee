package unnamed

/**
 * A recently opened document: key is the source URI as text; page, x, y and zoom are where the
 * reader left it (-1 when unknown); openedAt is epoch milliseconds; pageCount is as the engine read it.
 */
data class RecentEntry(
    val key: String,
    val name: String,
    val size: Long,
    val page: Int,
    val x: Float,
    val y: Float,
    val zoom: Float,
    val readerMode: Boolean,
    @JvmField val starred: Boolean,
    val openedAt: Long,
    val pageCount: Int = 0
)
