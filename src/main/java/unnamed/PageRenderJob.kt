/*
 * Renders a page thumbnail into a shared cache, but only when the cache has no entry for that page
 * and an engine session exists. The render runs on the session's dispatcher, and any failure
 * leaves the cache unchanged.
 */
package unnamed

import android.graphics.Bitmap
import io.github.brirovio.pdfcraft.core.PageInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class PageRenderJob(
    private val cache: PageCacheMap,
    private val pageIndex: Int,
    private val viewModel: DocumentViewModel,
    private val pageInfo: PageInfo,
    private val page: OpenDocument,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (cache.get(pageIndex) != null) return
        val session = viewModel.engine() ?: return
        // The longer side is floored at 1 so a zero-sized page cannot divide by zero; for example,
        // a 600×800 page gives 800 and a scale of 0.375.
        val dim = maxOf(pageInfo.width, pageInfo.height).coerceAtLeast(1f)
        // Scale so that the longer page side maps to 300.
        val bitmap = runCatching {
            withContext(session.dispatcher, PageThumbnailTask(session, page, pageIndex, 300f / dim, null)) as Bitmap
        }.getOrNull()
        if (bitmap != null) cache.put(pageIndex, bitmap)
    }
}
