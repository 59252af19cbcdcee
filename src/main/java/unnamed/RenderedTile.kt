package unnamed

import androidx.compose.ui.graphics.ImageBitmap
import io.github.brirovio.pdfcraft.core.TileRect

/** A page (0-based) as a tile render names it. */
class PageKey(@JvmField val index: Int)

/** Asks for [tile] of [page] rendered at [scale]; a null tile is the whole page (SuspendTask 7). */
class TileRequest(@JvmField val page: PageKey, @JvmField val scale: Float, @JvmField val tile: TileRect?)

/** A rendered tile of [page] and its offset (x, y) in the page's rendering. */
class RenderedTile(val page: PageKey, val bitmap: ImageBitmap, val x: Int, val y: Int)

/** The rects (flat, four numbers a rect) of a text range and those of its first and last glyphs (SuspendTask 9). */
class TextGeometry(val rects: List<List<Float>>, val first: List<Float>, val last: List<Float>)
