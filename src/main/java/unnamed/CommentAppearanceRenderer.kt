/*
 * Renders one comment's appearance into a tile on the engine's dispatcher and passes it to the
 * callback, unless a tile already exists. A missing engine or page, or any failure while
 * rendering, ends the call with no callback.
 */
package unnamed

import io.github.brirovio.pdfcraft.core.CommentInfo
import io.github.brirovio.pdfcraft.core.PageInfo
import io.github.brirovio.pdfcraft.core.RenderedImage
import io.github.brirovio.pdfcraft.core.TileRect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlin.math.min
import kotlinx.coroutines.withContext

class CommentAppearanceRenderer(
    val existingTile: RenderedImage?,
    val host: DocumentViewModel,
    val comment: CommentInfo,
    val density: Density,
    val documentSource: OpenDocument,
    val zoom: Float,
    val callback: (RenderedImage) -> Unit,
) {
    suspend fun render() {
        if (existingTile != null) return

        val engine = host.engine() ?: return

        val rect = comment.rect
        // Heights under 1 count as 1, so the division below stays finite and the scale cannot blow
        // up.
        val rectHeight = (rect[3] - rect[1]).let { if (it < 1f) 1f else it }
        val baseIconSize = density.y(IconSize)
        // The scale maps the rect height to the icon's pixel height. For example, 30dp at density
        // 2 is 60px, and over a height of 10 that gives 6. The clamp then keeps the scale between
        // 0.2 and 12.
        var scale = baseIconSize / rectHeight
        scale = scale.coerceIn(0.2f, 12f)

        // Get page width to clamp tile
        val pages: List<PageInfo> = documentSource.info().pages
        val pageInfo = getOrNullAt(comment.page, pages) ?: return
        val pageWidth = pageInfo.width

        val tileX = (rect[0] * scale).toInt().coerceAtLeast(0)
        // The width is the smaller of a zoom-based cap and the space left to the scaled page's
        // right edge, but at least 1 pixel.
        val tileWidth = min(
            (zoom * 30f / 16f).toInt(),
            (pageWidth * scale).toInt() - tileX
        ).coerceAtLeast(1)
        val tileY = (rect[1] * scale).toInt().coerceAtLeast(0)
        val tileHeight = (rectHeight * scale).toInt().coerceAtLeast(1)

        val tile = TileRect(tileX, tileY, tileWidth, tileHeight)

        val result = runCatching {
            withContext(engine.dispatcher) {
                engine.renderTile(documentSource, comment, scale, tile)
            }
        }.getOrNull()

        if (result != null) {
            callback.invoke(result)
        }
    }

    companion object {
        private const val IconSize = 30f
    }
}

/** The pixels of [dp] density-independent pixels. */
private fun Density.y(dp: Float): Float = dp.dp.toPx()

/** The element at [index], or null past the end. */
private fun <T> getOrNullAt(index: UInt, list: List<T>): T? = list.getOrNull(index.toInt())
