package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Renders one whole page of [document] at [scale] as a bitmap; run it on the engine's dispatcher. */
class PageThumbnailTask(
    val engine: PdfEngine,
    val document: OpenDocument,
    val page: Int,
    val scale: Float,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Bitmap {
    override suspend fun invoke(scope: CoroutineScope): Bitmap =
        CoroutineUtils.toBitmap(engine.engine.renderPage(document.id, page.toUInt(), scale, null))
}
