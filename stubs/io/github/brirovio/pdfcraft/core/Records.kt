// Stands in for the generated bindings of the native PDF engine: the records it hands to the app.
// The work behind them is done by PdfBox-Android (see MobileSession).
package io.github.brirovio.pdfcraft.core

/**
 * Page geometry, in points, as the page is shown (crop box, page rotation applied). Every rect the
 * engine reports or takes is [left, top, right, bottom] in these units, origin at the top left.
 */
data class PageInfo(
    var width: Float,
    var height: Float
) {
    companion object
}

/**
 * One annotation of a page. page and index are 0-based (index counts every annotation of the page,
 * widgets and links too); color is 0xRRGGBB; modified is epoch milliseconds as text.
 */
data class CommentInfo(
    @get:JvmName("getPage_pVg5ArA") var page: UInt,
    @get:JvmName("getIndex_pVg5ArA") var index: UInt,
    var name: String,
    var subtype: String,
    var kind: String?,
    var rect: List<Float>,
    @get:JvmName("getColor_0hXNFcg") var color: UInt?,
    var opacity: Float,
    var width: Float?,
    var contents: String?,
    var author: String?,
    var modified: String?,
    var replyTo: String?,
    var state: String?,
    var fillSign: Boolean,
    var locked: Boolean
) {
    companion object
}

/** A form field widget: kind is text, combo, list, radio, checkbox, button or signature. */
data class WidgetInfo(
    @get:JvmName("getPage_pVg5ArA") var page: UInt,
    var rect: List<Float>,
    var kind: String,
    var field: String,
    var readOnly: Boolean,
    var export: String?,
    var on: Boolean
) {
    companion object
}

/** Characters start until end (exclusive) of the plain text of a 0-based page. */
data class TextRange(
    @get:JvmName("getPage_pVg5ArA") var page: UInt,
    @get:JvmName("getStart_pVg5ArA") var start: UInt,
    @get:JvmName("getEnd_pVg5ArA") var end: UInt
) {
    companion object
}

/** A found text: its range and the rects of its lines, flat, four numbers per rect. */
data class SearchHit(
    var range: TextRange,
    var rects: List<Float>
) {
    companion object
}

/** A block of text read aloud in one go. */
data class ReadingBlock(
    var range: TextRange,
    var text: String
) {
    companion object
}

/** Part of a rendered page, in pixels of the rendering. */
data class TileRect(
    @get:JvmName("getX_pVg5ArA") var x: UInt,
    @get:JvmName("getY_pVg5ArA") var y: UInt,
    @get:JvmName("getWidth_pVg5ArA") var width: UInt,
    @get:JvmName("getHeight_pVg5ArA") var height: UInt
) {
    companion object
}

/** Builds a tile from Int pixel numbers, as Kotlin callers do; negative numbers count as 0. */
fun TileRect(x: Int, y: Int, width: Int, height: Int): TileRect =
    TileRect(x.coerceAtLeast(0).toUInt(), y.coerceAtLeast(0).toUInt(), width.coerceAtLeast(0).toUInt(), height.coerceAtLeast(0).toUInt())

/** Pixels, row by row, four bytes R, G, B, A each. */
class RenderedImage(
    var width: Int,
    var height: Int,
    var rgba: ByteArray
) {
    companion object
}

/** An outline (bookmark) entry; level 0 is the top. page is 0-based, top in page units. */
data class OutlineEntry(
    var title: String,
    @get:JvmName("getLevel_pVg5ArA") var level: UInt,
    @get:JvmName("getPage_0hXNFcg") var page: UInt?,
    var top: Float?
) {
    companion object
}

/** A file embedded in the document. */
data class AttachmentInfo(
    var name: String,
    var description: String?,
    var size: Long
) {
    companion object
}

/** The certificate of a PKCS#12 digital ID; validFrom and validTo are seconds since the epoch. */
data class DigitalIdInfo(
    var name: String,
    var email: String?,
    var organization: String?,
    var issuer: String,
    var serial: String,
    var validFrom: Long,
    var validTo: Long,
    var sha256: String,
    var selfSigned: Boolean
) {
    companion object
}
