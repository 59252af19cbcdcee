// Stands in for the native PDF engine behind the generated bindings: one open document, its page
// geometry, rendering and text layer. The work is handed to PdfBox-Android.
package io.github.brirovio.pdfcraft.core

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import com.tom_roush.pdfbox.contentstream.operator.Operator
import com.tom_roush.pdfbox.cos.COSBase
import com.tom_roush.pdfbox.cos.COSDictionary
import com.tom_roush.pdfbox.cos.COSName
import com.tom_roush.pdfbox.cos.COSUpdateInfo
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.AnnotationFilter
import com.tom_roush.pdfbox.rendering.PDFRenderer
import com.tom_roush.pdfbox.text.PDFTextStripper
import com.tom_roush.pdfbox.text.TextPosition
import com.tom_roush.pdfbox.util.Matrix
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.StringWriter
import java.util.IdentityHashMap
import java.util.UUID

/**
 * Maps between PDF user space (origin bottom left, y up) and the page as shown (crop box origin at
 * the top left, y down, page rotation applied).
 */
internal class PageFrame(page: PDPage) {
    private val box: PDRectangle = page.cropBox
    private val rotation = ((page.rotation % 360) + 360) % 360
    private val boxWidth = box.width
    private val boxHeight = box.height
    val width: Float = if (rotation == 90 || rotation == 270) boxHeight else boxWidth
    val height: Float = if (rotation == 90 || rotation == 270) boxWidth else boxHeight

    fun toView(x: Float, y: Float): FloatArray {
        val ux = x - box.lowerLeftX
        val uy = box.upperRightY - y
        return when (rotation) {
            90 -> floatArrayOf(boxHeight - uy, ux)
            180 -> floatArrayOf(boxWidth - ux, boxHeight - uy)
            270 -> floatArrayOf(uy, boxWidth - ux)
            else -> floatArrayOf(ux, uy)
        }
    }

    fun toUser(vx: Float, vy: Float): FloatArray {
        val (ux, uy) = when (rotation) {
            90 -> vy to boxHeight - vx
            180 -> boxWidth - vx to boxHeight - vy
            270 -> boxWidth - vy to vx
            else -> vx to vy
        }
        return floatArrayOf(ux + box.lowerLeftX, box.upperRightY - uy)
    }

    /** A user-space rectangle as [left, top, right, bottom] on the shown page. */
    fun rectToView(rect: PDRectangle): List<Float> {
        val a = toView(rect.lowerLeftX, rect.lowerLeftY)
        val b = toView(rect.upperRightX, rect.upperRightY)
        return listOf(minOf(a[0], b[0]), minOf(a[1], b[1]), maxOf(a[0], b[0]), maxOf(a[1], b[1]))
    }

    /** [left, top, right, bottom] on the shown page as a user-space rectangle. */
    fun rectToUser(l: Float, t: Float, r: Float, b: Float): PDRectangle {
        val p = toUser(l, t)
        val q = toUser(r, b)
        val x0 = minOf(p[0], q[0])
        val y0 = minOf(p[1], q[1])
        return PDRectangle(x0, y0, maxOf(p[0], q[0]) - x0, maxOf(p[1], q[1]) - y0)
    }
}

internal object Geometry {
    fun pageInfo(page: PDPage): PageInfo {
        val frame = PageFrame(page)
        return PageInfo(frame.width, frame.height)
    }
}

internal object Rendering {
    /** Renders a page (or one tile of it, in pixels at [scale]) on white. */
    fun render(pdf: PDDocument, pageIndex: Int, scale: Float, tile: TileRect?, renderer: PDFRenderer = PDFRenderer(pdf)): RenderedImage {
        val info = Geometry.pageInfo(pdf.getPage(pageIndex))
        val fullWidth = maxOf(1, Math.ceil((info.width * scale).toDouble()).toInt())
        val fullHeight = maxOf(1, Math.ceil((info.height * scale).toDouble()).toInt())
        val x = tile?.x?.toInt() ?: 0
        val y = tile?.y?.toInt() ?: 0
        val width = maxOf(1, tile?.width?.toInt() ?: fullWidth)
        val height = maxOf(1, tile?.height?.toInt() ?: fullHeight)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        canvas.translate(-x.toFloat(), -y.toFloat())
        // The paint fills the page background before the page is drawn with it.
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; style = Paint.Style.FILL }
        // PdfBox draws a missing appearance into the annotation itself (moving its rectangle): each is put back as it was.
        val kept = pdf.getPage(pageIndex).annotations.map { it.cosObject to listOf(COSName.RECT, COSName.AP).map(it.cosObject::getItem) }
        // PdfBox's highlight appearance relies on the Multiply blend, which its renderer does not apply: a page with
        // highlights is drawn without them, then with them on a layer that only darkens it, so the words under them show.
        val highlights = pdf.getPage(pageIndex).annotations.any { it.subtype == "Highlight" }
        renderer.annotationsFilter = AnnotationFilter { it.subtype != "Highlight" }
        val saved = canvas.save()
        renderer.renderPageToGraphics(pageIndex, paint, canvas, scale)
        canvas.restoreToCount(saved)
        renderer.annotationsFilter = AnnotationFilter { true }
        if (highlights) {
            val layer = canvas.saveLayer(null, Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.DARKEN) })
            renderer.renderPageToGraphics(pageIndex, Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }, canvas, scale)
            canvas.restoreToCount(layer)
        }
        for ((dictionary, items) in kept) { dictionary.setItem(COSName.RECT, items[0]); dictionary.setItem(COSName.AP, items[1]) }
        return toImage(bitmap)
    }

    /** The pixels as R, G, B, A bytes (not premultiplied), whatever the bitmap's own layout. */
    fun toImage(bitmap: Bitmap): RenderedImage {
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val rgba = ByteArray(pixels.size * 4)
        for ((i, argb) in pixels.withIndex()) {
            rgba[i * 4] = (argb shr 16).toByte()
            rgba[i * 4 + 1] = (argb shr 8).toByte()
            rgba[i * 4 + 2] = argb.toByte()
            rgba[i * 4 + 3] = (argb ushr 24).toByte()
        }
        return RenderedImage(width, height, rgba)
    }
}

/**
 * The plain text of a page, with the box of each character (null for inserted separators) and, for
 * the glyphs the page's own content shows, the index of the operator showing it with the
 * transformation then in force.
 */
internal class PageText(val text: String, val boxes: List<FloatArray?>, val glyphs: List<TextPosition?>, val shownBy: Map<TextPosition, Pair<Int, Matrix>> = emptyMap()) {
    fun nearest(x: Float, y: Float): Int? {
        var best: Int? = null
        var bestDistance = Float.MAX_VALUE
        for ((i, box) in boxes.withIndex()) {
            if (box == null) continue
            val dx = maxOf(box[0] - x, 0f, x - box[2])
            val dy = maxOf(box[1] - y, 0f, y - box[3])
            val d = dx * dx + dy * dy
            if (d < bestDistance) {
                bestDistance = d
                best = i
            }
        }
        return best
    }

    /** One rect per line of the characters start until end. */
    fun lineRects(start: Int, end: Int): List<List<Float>> {
        val result = ArrayList<List<Float>>()
        var current: FloatArray? = null
        for (i in start.coerceAtLeast(0) until end.coerceAtMost(boxes.size)) {
            val box = boxes[i] ?: continue
            val c = current
            if (c != null && box[1] < c[3] && box[3] > c[1] && box[0] >= c[0] - 1f) {
                c[0] = minOf(c[0], box[0]); c[1] = minOf(c[1], box[1])
                c[2] = maxOf(c[2], box[2]); c[3] = maxOf(c[3], box[3])
            } else {
                if (c != null) result.add(c.toList())
                current = box.copyOf()
            }
        }
        current?.let { result.add(it.toList()) }
        return result
    }

    fun bounds(start: Int, end: Int): FloatArray? {
        var out: FloatArray? = null
        for (i in start until end) {
            val box = boxes.getOrNull(i) ?: continue
            val o = out
            if (o == null) out = box.copyOf() else {
                o[0] = minOf(o[0], box[0]); o[1] = minOf(o[1], box[1])
                o[2] = maxOf(o[2], box[2]); o[3] = maxOf(o[3], box[3])
            }
        }
        return out
    }

    /** Paragraphs are the runs between blank lines: (start, end) character ranges. */
    fun paragraphs(): List<IntRange> {
        val result = ArrayList<IntRange>()
        var start = 0
        var i = 0
        while (i <= text.length) {
            val atBreak = i == text.length || (text[i] == '\n' && i + 1 < text.length && text[i + 1] == '\n')
            if (atBreak) {
                if (text.substring(start, i).isNotBlank()) result.add(start until i)
                while (i < text.length && text[i] == '\n') i++
                start = i
                if (i == text.length) break
            } else {
                i++
            }
        }
        return result
    }

    companion object {
        fun extract(pdf: PDDocument, pageIndex: Int): PageText {
            val stripper = GlyphStripper()
            stripper.startPage = pageIndex + 1
            stripper.endPage = pageIndex + 1
            stripper.writeText(pdf, StringWriter())
            while (stripper.builder.isNotEmpty() && stripper.builder.last().isWhitespace()) {
                stripper.builder.setLength(stripper.builder.length - 1)
                stripper.boxes.removeAt(stripper.boxes.size - 1)
                stripper.glyphs.removeAt(stripper.glyphs.size - 1)
            }
            return PageText(stripper.builder.toString(), stripper.boxes, stripper.glyphs, stripper.shownBy)
        }
    }
}

/** Collects the characters of a page with their boxes instead of writing text. */
private class GlyphStripper : PDFTextStripper() {
    val builder = StringBuilder()
    val boxes = ArrayList<FloatArray?>()
    val glyphs = ArrayList<TextPosition?>()
    val shownBy = IdentityHashMap<TextPosition, Pair<Int, Matrix>>()
    private var operator = -1
    private var depth = 0

    override fun processOperator(operator: Operator, operands: MutableList<COSBase>) {
        if (depth == 0) this.operator++
        depth++
        try {
            super.processOperator(operator, operands)
        } finally {
            depth--
        }
    }

    override fun processTextPosition(text: TextPosition) {
        if (depth == 1) shownBy[text] = operator to graphicsState.currentTransformationMatrix.clone()
        super.processTextPosition(text)
    }

    private fun add(c: Char) {
        builder.append(c)
        boxes.add(null)
        glyphs.add(null)
    }

    override fun writeString(text: String, textPositions: MutableList<TextPosition>) {
        for (position in textPositions) {
            val unicode = position.unicode ?: continue
            val box = floatArrayOf(position.x, position.y - position.height, position.x + position.width, position.y)
            for (c in unicode) {
                builder.append(c)
                boxes.add(box)
                glyphs.add(position)
            }
        }
    }

    override fun writeWordSeparator() = add(' ')

    override fun writeLineSeparator() {
        if (builder.isNotEmpty() && !builder.endsWith("\n\n")) add('\n')
    }

    override fun writeParagraphEnd() {
        if (builder.isEmpty()) return
        while (!builder.endsWith("\n\n")) add('\n')
    }

    override fun writeParagraphStart() {}
    override fun writePageStart() {}
    override fun writePageEnd() {}
}

/** Thrown for a failed load; the caller turns it into the right [MobileException]. */
internal fun loadPdf(bytes: ByteArray, password: String?, command: String): PDDocument = try {
    PDDocument.load(bytes, password ?: "")
} catch (e: InvalidPasswordException) {
    if (password.isNullOrEmpty()) throw MobileException.NeedsPassword("$command: the document needs a password")
    throw MobileException.WrongPassword("$command: wrong password")
} catch (e: MobileException) {
    throw e
} catch (e: Exception) {
    throw MobileException.Other("$command: " + (e.message ?: e.toString()))
}

/** One open document of the session, with its undo history (earlier states as saved bytes). */
internal class EngineDocument(
    val id: ULong,
    var pdf: PDDocument,
    var path: String?,
    val password: String?,
    var fileBytes: ByteArray?
) {
    private class Step(val label: String, val bytes: ByteArray)

    private val undoSteps = ArrayList<Step>()
    private val redoSteps = ArrayList<Step>()
    private var rendererCache: PDFRenderer? = null
    private val textCache = HashMap<Int, PageText>()
    var dirty = false
    var generation: ULong = 1u
    var removeSecurity = false
    val wasEncrypted = pdf.isEncrypted

    val renderer: PDFRenderer
        get() = rendererCache ?: PDFRenderer(pdf).also { rendererCache = it }

    fun page(index: Int, command: String): PDPage {
        if (index < 0 || index >= pdf.numberOfPages) throw MobileException.Other("$command: no page ${index + 1}")
        return pdf.getPage(index)
    }

    fun text(pageIndex: Int): PageText {
        page(pageIndex, "text")
        return textCache.getOrPut(pageIndex) { PageText.extract(pdf, pageIndex) }
    }

    /**
     * The current state as a complete file. A signed file keeps its bytes: the state is appended to
     * them as an incremental update, so each signature keeps the bytes it signed.
     */
    fun saveBytes(): ByteArray {
        val out = ByteArrayOutputStream()
        val encrypted = pdf.isEncrypted && !removeSecurity
        val signed = !removeSecurity && runCatching { pdf.signatureDictionaries.isNotEmpty() }.getOrDefault(false)
        if (removeSecurity) pdf.isAllSecurityToBeRemoved = true
        if (encrypted && !signed) {
            // A loaded encryption dictionary cannot be written again as it is: it is set up anew
            // with the password the document was opened with.
            pdf.protect(StandardProtectionPolicy(password ?: UUID.randomUUID().toString(), password ?: "", pdf.currentAccessPermission))
        }
        if (signed) {
            // Every object is marked for the update but the signatures, which stay as they were signed.
            for (reference in pdf.document.objects) {
                val value = reference.`object`
                if (value is COSDictionary && value.getCOSName(COSName.TYPE) in listOf(COSName.SIG, COSName.DOC_TIME_STAMP)) continue
                reference.isNeedToBeUpdated = true
                (value as? COSUpdateInfo)?.isNeedToBeUpdated = true
            }
            pdf.saveIncremental(out)
        } else {
            pdf.save(out)
        }
        val bytes = out.toByteArray()
        // Writing an encrypted document encrypts its strings in place, so it is read back.
        if (encrypted) replace(loadPdf(bytes, password, "save"))
        return bytes
    }

    private fun replace(next: PDDocument) {
        val old = pdf
        pdf = next
        rendererCache = null
        textCache.clear()
        if (old !== next) runCatching { old.close() }
    }

    /** Records the state before a change named [label]. */
    fun checkpoint(label: String) {
        undoSteps.add(Step(label, saveBytes()))
        if (undoSteps.size > 20) undoSteps.removeAt(0)
        redoSteps.clear()
    }

    /** Marks a change done: the document is dirty and its generation moves on. */
    fun changed() {
        dirty = true
        generation++
        rendererCache = null
        textCache.clear()
    }

    val undoLabel: String? get() = undoSteps.lastOrNull()?.label
    val redoLabel: String? get() = redoSteps.lastOrNull()?.label

    fun undo(): String {
        val step = undoSteps.removeLastOrNull() ?: throw MobileException.Other("edit_undo: nothing to undo")
        redoSteps.add(Step(step.label, saveBytes()))
        replace(loadPdf(step.bytes, password, "edit_undo"))
        changed()
        return step.label
    }

    fun redo(): String {
        val step = redoSteps.removeLastOrNull() ?: throw MobileException.Other("edit_redo: nothing to redo")
        undoSteps.add(Step(step.label, saveBytes()))
        replace(loadPdf(step.bytes, password, "edit_redo"))
        changed()
        return step.label
    }

    /** Writes the document to [target] (its own file when null). */
    fun saveTo(target: String?) {
        val file = File(target ?: path ?: throw MobileException.Other("doc_save: the document has no file"))
        val bytes = saveBytes()
        file.parentFile?.mkdirs()
        file.writeBytes(bytes)
        if (target == null || path == null || File(path!!).canonicalPath == file.canonicalPath) {
            if (path == null) path = file.absolutePath
            dirty = false
            fileBytes = bytes
        }
    }

    /** Takes [bytes], the file as now written (signed...), as the document's state: saved, a new generation. */
    fun adopt(bytes: ByteArray, command: String) {
        replace(loadPdf(bytes, password, command))
        fileBytes = bytes
        changed()
        dirty = false
    }

    fun releaseMemory() {
        rendererCache = null
        textCache.clear()
    }

    fun close() {
        runCatching { pdf.close() }
        undoSteps.clear()
        redoSteps.clear()
    }

    fun info(): DocumentInfo {
        val pdf = pdf
        val information = pdf.documentInformation
        val permission = pdf.currentAccessPermission
        val catalog = pdf.documentCatalog
        val acroForm = catalog.acroForm
        val fields = acroForm?.fieldTree?.count() ?: 0
        val signed = runCatching { pdf.signatureDictionaries.isNotEmpty() }.getOrDefault(false)
        val marked = catalog.markInfo?.isMarked ?: false
        val encrypted = wasEncrypted && !removeSecurity
        val file = path?.let { File(it) }
        return DocumentInfo(
            id = id,
            name = file?.name ?: "Untitled.pdf",
            path = path,
            pages = (0 until pdf.numberOfPages).map { Geometry.pageInfo(pdf.getPage(it)) },
            title = information?.title,
            author = information?.author,
            subject = information?.subject,
            keywords = information?.keywords,
            creator = information?.creator,
            producer = information?.producer,
            pdfVersion = String.format(java.util.Locale.ROOT, "%.1f", pdf.version),
            fileSize = (fileBytes?.size?.toLong() ?: file?.takeIf { it.isFile }?.length() ?: 0L).toULong(),
            encrypted = encrypted,
            tagged = marked,
            readOnlyReason = if (encrypted && !permission.canModify()) "The document's permissions do not allow changes" else null,
            allowsPrinting = permission.canPrint(),
            allowsCopying = permission.canExtractContent(),
            allowsAnnotation = permission.canModifyAnnotations(),
            allowsFormFilling = permission.canFillInForm(),
            allowsAssembly = permission.canAssembleDocument(),
            dirty = dirty,
            undo = undoLabel,
            redo = redoLabel,
            fields = fields.toUInt(),
            hasOutline = catalog.documentOutline?.firstChild != null,
            attachments = Attachments.list(pdf).size.toUInt(),
            signed = signed,
            commentsHidden = false,
            generation = generation
        )
    }

    companion object {
        val FILL_SIGN: COSName = COSName.getPDFName("PCFillSign")
    }
}
