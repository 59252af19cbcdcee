// Stands in for the generated bindings of the native PDF engine: the session object that holds the
// open documents. Every call is handed to PdfBox-Android (see the Engine*.kt files beside it).
package io.github.brirovio.pdfcraft.core

import android.net.Uri
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDActionGoTo
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDActionNamed
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDActionResetForm
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDActionSubmitForm
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDActionURI
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageFitRectangleDestination
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDCheckBox
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDTextField
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDRadioButton
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

/**
 * The engine session. Document ids (handles) are ULong, pages are 0-based in the Kotlin calls and
 * 1-based in the JSON commands of [call]. Calls are serialized on the session.
 */
class MobileSession {
    private val documents = HashMap<ULong, EngineDocument>()
    private var nextId: ULong = 1u
    private val trusted = HashSet<String>()

    init {
        EngineContext.ensureReady()
    }

    private fun document(id: ULong, command: String): EngineDocument =
        documents[id] ?: throw MobileException.Other("$command: no open document $id")

    private fun register(pdf: PDDocument, path: String?, password: String?, bytes: ByteArray?): EngineDocument {
        val document = EngineDocument(nextId++, pdf, path, password, bytes)
        documents[document.id] = document
        return document
    }

    private fun <T> guard(command: String, block: () -> T): T {
        EngineContext.ensureReady()
        return try {
            block()
        } catch (e: MobileException) {
            throw e
        } catch (e: Exception) {
            throw MobileException.Other("$command: " + (e.message ?: e.toString()))
        }
    }

    private fun readUri(uri: Uri): ByteArray {
        if (uri.scheme == null || uri.scheme == "file") return File(uri.path ?: uri.toString()).readBytes()
        val resolver = EngineContext.requireContext().contentResolver
        return resolver.openInputStream(uri)?.use { it.readBytes() } ?: throw MobileException.Other("read: cannot open $uri")
    }

    private fun outputFile(prefix: String): File {
        val dir = File(EngineContext.requireContext().cacheDir, "engine")
        dir.mkdirs()
        return File(dir, "$prefix-${System.nanoTime()}.pdf")
    }

    // ---- Kotlin calls ---------------------------------------------------------------------------

    /** Opens a PDF file; an encrypted one needs [password]. */
    @Synchronized
    fun open(path: String, password: String?): DocumentInfo = guard("open") {
        val bytes = File(path).readBytes()
        register(loadPdf(bytes, password, "open"), path, password, bytes).info()
    }

    @Synchronized
    fun info(id: ULong): DocumentInfo = guard("info") { document(id, "info").info() }

    @Synchronized
    fun pageText(id: ULong, page: Int): String = guard("page_text") { document(id, "page_text").text(page).text }

    @Synchronized
    fun widgets(id: ULong): List<WidgetInfo> = guard("widgets") { Forms.widgets(document(id, "widgets").pdf) }

    @Synchronized
    fun comments(id: ULong): List<CommentInfo> = guard("comments") { Comments.list(document(id, "comments").pdf) }

    @Synchronized
    fun fieldValues(id: ULong): Map<String, String> = guard("fields") { Forms.values(document(id, "fields").pdf) }

    /**
     * Sets a form field: true/false checks a check box, text sets a text or choice field or picks
     * the radio button with that export value. The reply carries error, alerts and requests.
     */
    @Synchronized
    fun setField(id: ULong, name: String, value: Any): JSONObject = guard("set_field") {
        val document = document(id, "set_field")
        val field = document.pdf.documentCatalog.acroForm?.getField(name)
            ?: return@guard JSONObject().put("error", "no field $name")
        try {
            document.checkpoint("Fill form field")
            when {
                field is PDCheckBox && value is Boolean -> if (value) field.check() else field.unCheck()
                field is PDCheckBox -> field.setValue(value.toString())
                field is PDRadioButton -> field.setValue(value.toString())
                else -> field.setValue(value.toString())
            }
            document.changed()
            JSONObject().put("alerts", JSONArray()).put("requests", JSONArray())
        } catch (e: Exception) {
            JSONObject().put("error", e.message ?: e.toString())
        }
    }

    @Synchronized
    fun outline(id: ULong): List<OutlineEntry> = guard("outline") { Navigation.outline(document(id, "outline").pdf) }

    @Synchronized
    fun attachments(id: ULong): List<AttachmentInfo> = guard("attachments") { Attachments.list(document(id, "attachments").pdf) }

    /** The bytes of the attachment [attachments] lists as [name]. */
    @Synchronized
    fun attachmentData(id: ULong, name: String): ByteArray = guard("attachment") { Attachments.data(document(id, "attachment").pdf, name) }

    @Synchronized
    fun links(id: ULong): List<LinkInfo> = guard("links") { Navigation.links(document(id, "links").pdf) }

    /** [links] by the 0-based page each sits on. */
    @Synchronized
    fun pageLinks(id: ULong): Map<Int, List<LinkInfo>> = guard("links") { Navigation.pageLinks(document(id, "links").pdf) }

    /** Compresses the document's streams (an undoable change). */
    @Synchronized
    fun optimize(id: ULong) = guard("optimize") {
        val document = document(id, "optimize")
        document.checkpoint("Compress")
        Edits.optimize(document.pdf)
        document.changed()
    }

    /** Joins the PDFs in order into a new file; returns its path. */
    @Synchronized
    fun merge(files: List<Uri>): String = guard("merge") {
        if (files.isEmpty()) throw MobileException.Other("merge: no files")
        PDDocument().use { target ->
            val sources = ArrayList<PDDocument>()
            try {
                for (uri in files) {
                    val source = loadPdf(readUri(uri), null, "merge")
                    sources.add(source)
                    Edits.insertDocument(target, source, target.numberOfPages)
                }
                val out = outputFile("merged")
                target.save(out)
                out.absolutePath
            } finally {
                sources.forEach { runCatching { it.close() } }
            }
        }
    }

    /** Makes a PDF with one page per image; returns its path. */
    @Synchronized
    fun imagesToPdf(images: List<Uri>): String = guard("images_to_pdf") {
        if (images.isEmpty()) throw MobileException.Other("images_to_pdf: no images")
        PDDocument().use { pdf ->
            for (uri in images) Edits.addImagePage(pdf, readUri(uri))
            val out = outputFile("images")
            pdf.save(out)
            out.absolutePath
        }
    }

    @Synchronized
    fun close(id: ULong) {
        documents.remove(id)?.close()
    }

    // ---- Java calls (mangled names of the generated bindings) ------------------------------------

    @Synchronized
    @JvmName("renderPage_vwRf2o8")
    fun renderPage(handle: ULong, page: UInt, scale: Float, tile: TileRect?): RenderedImage = guard("render") {
        val document = document(handle, "render")
        document.page(page.toInt(), "render")
        Rendering.render(document.pdf, page.toInt(), scale, tile, document.renderer)
    }

    @Synchronized
    @JvmName("pagePlainText_8GdB7C8")
    fun pagePlainText(handle: ULong, page: UInt): String = guard("page_text") { document(handle, "page_text").text(page.toInt()).text }

    /** One rect [left, top, right, bottom] per line of the range. */
    @Synchronized
    @JvmName("textRects_4PLdz1A")
    fun textRects(handle: ULong, range: TextRange): List<List<Float>> = guard("text_rects") {
        document(handle, "text_rects").text(range.page.toInt()).lineRects(range.start.toInt(), range.end.toInt())
    }

    /** The rect of one character, or an empty list when it has none. */
    @Synchronized
    @JvmName("glyphRect_fMEO4hA")
    fun glyphRect(handle: ULong, page: UInt, index: UInt): List<Float> = guard("glyph_rect") {
        document(handle, "glyph_rect").text(page.toInt()).boxes.getOrNull(index.toInt())?.toList() ?: emptyList()
    }

    @Synchronized
    @JvmName("textOf_4PLdz1A")
    fun textOf(handle: ULong, range: TextRange): String = guard("text_of") {
        val text = document(handle, "text_of").text(range.page.toInt()).text
        val start = range.start.toInt().coerceIn(0, text.length)
        text.substring(start, range.end.toInt().coerceIn(start, text.length))
    }

    /** The character nearest to (x, y) of the page, or null when the page has no text. */
    @Synchronized
    @JvmName("nearestGlyph_vsz37Tg")
    fun nearestGlyph(handle: ULong, page: UInt, x: Float, y: Float): UInt? = guard("nearest_glyph") {
        document(handle, "nearest_glyph").text(page.toInt()).nearest(x, y)?.toUInt()
    }

    @Synchronized
    @JvmName("glyphCount_fTrT_ZE")
    fun glyphCount(handle: ULong, page: UInt): UInt = guard("glyph_count") {
        document(handle, "glyph_count").text(page.toInt()).text.length.toUInt()
    }

    /** Drops caches (renderers, page text); open documents stay open. */
    @Synchronized
    fun releaseMemory() {
        documents.values.forEach { it.releaseMemory() }
    }

    // ---- JSON commands ----------------------------------------------------------------------------

    /**
     * Runs a command: [args] and the reply are JSON objects as text. A failure throws
     * [MobileException] whose message reads "<command>: <reason>".
     */
    @Synchronized
    fun call(command: String, args: String): String = guard(command) {
        val a = if (args.isBlank()) JSONObject() else JSONObject(args)
        Commands(this@MobileSession, command, a).run().toString()
    }

    private class Commands(val session: MobileSession, val command: String, val args: JSONObject) {
        fun fail(reason: String): Nothing = throw MobileException.Other("$command: $reason")

        fun docId(): ULong {
            val value = args.opt("doc") ?: fail("no document given")
            return when (value) {
                is Number -> value.toLong().toULong()
                else -> value.toString().toULongOrNull() ?: fail("bad document id $value")
            }
        }

        val document: EngineDocument get() = session.document(docId(), command)

        fun pageIndex(): Int = args.optInt("page", 0) - 1

        fun numbers(key: String): List<Double>? = args.optJSONArray(key)?.let { array -> (0 until array.length()).map { array.optDouble(it) } }

        fun point(): Pair<Float, Float> {
            val at = numbers("at") ?: fail("no point given")
            if (at.size < 2) fail("bad point")
            return at[0].toFloat() to at[1].toFloat()
        }

        fun nested(key: String): List<List<Double>> = args.optJSONArray(key)?.let { array ->
            (0 until array.length()).mapNotNull { i -> array.optJSONArray(i)?.let { q -> (0 until q.length()).map { q.optDouble(it) } } }
        } ?: emptyList()

        fun ok(): JSONObject = JSONObject()

        fun change(label: String, block: (EngineDocument) -> Unit): JSONObject {
            val document = document
            document.checkpoint(label)
            block(document)
            document.changed()
            return ok()
        }

        /**
         * A tapped button's action as PdfBox reads it (the widget's A, else its mouse-up action): go-to asks
         * for the page, URI for the address, named Print for printing, submit for sending, reset clears
         * the fields. JavaScript is not run.
         */
        fun fieldAction(document: EngineDocument): JSONObject {
            val field = document.pdf.documentCatalog.acroForm?.getField(args.optString("field")) ?: fail("no field ${args.optString("field")}")
            val widget = field.widgets.firstOrNull()
            val request = when (val action = widget?.action ?: widget?.actions?.u) {
                is PDActionGoTo -> (action.destination as? PDPageDestination)?.let { destination ->
                    val request = JSONObject().put("page", document.pdf.pages.indexOf(destination.page) + 1)
                    // A rectangle to show (FitR) is flashed once there.
                    if (destination is PDPageFitRectangleDestination) request.put("rect", JSONArray(PageFrame(destination.page).rectToView(
                        com.tom_roush.pdfbox.pdmodel.common.PDRectangle(destination.left.toFloat(), destination.bottom.toFloat(), (destination.right - destination.left).toFloat(), (destination.top - destination.bottom).toFloat()))))
                    request
                }
                is PDActionURI -> JSONObject().put("url", action.uri)
                is PDActionNamed -> if (action.n == "Print") JSONObject().put("print", true) else JSONObject().put("named", action.n)
                is PDActionSubmitForm -> JSONObject().put("submit", action.file?.file ?: "")
                is PDActionResetForm -> {
                    document.checkpoint("Reset form")
                    for (each in document.pdf.documentCatalog.acroForm.fieldTree) when (each) {
                        is PDCheckBox -> each.unCheck()
                        is PDTextField -> each.setValue(each.defaultValue ?: "")
                    }
                    document.changed()
                    null
                }
                else -> null
            }
            return JSONObject().put("alerts", JSONArray()).put("requests", JSONArray(listOfNotNull(request)))
        }

        fun annotationAt(document: EngineDocument): Pair<com.tom_roush.pdfbox.pdmodel.PDPage, com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation> {
            val page = document.page(pageIndex(), command)
            val index = args.optInt("index", 0) - 1
            val annotation = page.annotations.getOrNull(index) ?: fail("no comment $index on page ${pageIndex() + 1}")
            return page to annotation
        }

        fun run(): JSONObject = when (command) {
            "doc_open" -> {
                val path = args.optString("path").ifEmpty { fail("no path") }
                val password = args.optString("password").takeIf { args.has("password") && !args.isNull("password") }
                val bytes = File(path).readBytes()
                JSONObject().put("doc", session.register(loadPdf(bytes, password, command), path, password, bytes).id.toLong())
            }
            "doc_create" -> {
                if (args.optString("from", "images") != "images") fail("unknown source ${args.optString("from")}")
                val paths = args.optJSONArray("paths") ?: fail("no paths")
                val pdf = PDDocument()
                try {
                    for (i in 0 until paths.length()) Edits.addImagePage(pdf, File(paths.getString(i)).readBytes())
                    args.optString("name").takeIf { it.isNotEmpty() }?.let { pdf.documentInformation.title = it }
                } catch (e: Exception) {
                    pdf.close()
                    throw e
                }
                val document = session.register(pdf, null, null, null)
                document.dirty = true
                JSONObject().put("doc", document.id.toLong())
            }
            "doc_info" -> {
                val info = document.info()
                JSONObject()
                    .put("pages", JSONArray(info.pages.map { JSONObject().put("width", it.width.toDouble()).put("height", it.height.toDouble()) }))
                    .put("name", info.name).put("title", info.title).put("encrypted", info.encrypted)
                    .put("dirty", info.dirty).put("undo", info.undo).put("redo", info.redo)
                    .put("generation", info.generation.toLong())
            }
            "doc_save" -> {
                document.saveTo(args.optString("path").takeIf { it.isNotEmpty() })
                ok()
            }
            "doc_close" -> {
                val document = document
                if (!args.optBoolean("discard_changes", false) && document.dirty && document.path != null) document.saveTo(null)
                session.close(document.id)
                ok()
            }
            "doc_unprotect" -> change("Remove password") { it.removeSecurity = true }
            // PdfBox's standard security (AES-256), the password opening the document and owning it; written on the next save.
            "doc_protect" -> change("Set password") { it.pdf.protect(StandardProtectionPolicy(args.optString("password").ifEmpty { fail("no password") }, args.optString("password"), AccessPermission()).apply { encryptionKeyLength = 256 }) }
            "edit_undo" -> {
                val document = document
                JSONObject().put("label", document.undo())
            }
            "edit_redo" -> {
                val document = document
                JSONObject().put("label", document.redo())
            }
            "page_insert_file" -> change("Insert pages") { document ->
                val path = args.optString("path").ifEmpty { fail("no path") }
                loadPdf(File(path).readBytes(), null, command).use { source ->
                    Edits.insertDocument(document.pdf, source, args.optInt("at", document.pdf.numberOfPages))
                }
            }
            "page_move" -> change("Move page") { document ->
                val page = document.page(pageIndex(), command)
                val to = args.optInt("to", 1) - 1
                val pages = document.pdf.pages
                pages.remove(page)
                if (to >= pages.count) pages.add(page) else pages.insertBefore(page, pages.get(to))
            }
            "page_rotate" -> change("Rotate pages") { document ->
                val pages = numbers("pages") ?: fail("no pages")
                for (number in pages) {
                    val page = document.page(number.toInt() - 1, command)
                    page.rotation = ((page.rotation + 90 * args.optInt("quarters", 1)) % 360 + 360) % 360
                }
            }
            "page_delete" -> change("Delete pages") { document ->
                val pages = (numbers("pages") ?: fail("no pages")).map { document.page(it.toInt() - 1, command) }
                if (pages.toSet().size >= document.pdf.numberOfPages) fail("a document keeps at least one page")
                pages.forEach { document.pdf.pages.remove(it) }
            }
            "page_images" -> Edits.imagesReply(document.page(pageIndex(), command))
            "page_enhance_camera" -> {
                // No package does camera enhancement here: the page is only cropped to the bounding box of
                // its corners (x, y on the shown page), with no perspective correction.
                val document = document
                val page = document.page(pageIndex(), command)
                val corners = numbers("corners")?.takeIf { it.size >= 8 }?.map { it.toFloat() }
                if (corners != null) {
                    val xs = corners.filterIndexed { i, _ -> i % 2 == 0 }
                    val ys = corners.filterIndexed { i, _ -> i % 2 == 1 }
                    val box = PageFrame(page).rectToUser(xs.min(), ys.min(), xs.max(), ys.max())
                    page.mediaBox = box
                    page.cropBox = box
                    document.changed()
                }
                JSONObject().put("changed", corners != null)
            }
            "page_add_text" -> change("Add text") { document ->
                val page = document.page(pageIndex(), command)
                val text = args.optString("text")
                val size = args.optDouble("size", 12.0).toFloat()
                val font = Edits.font(args.optString("font", "helvetica"), false, false)
                val at = numbers("at")
                val frame = PageFrame(page)
                val x = at?.getOrNull(0)?.toFloat() ?: 36f
                val y = at?.getOrNull(1)?.toFloat() ?: 36f
                val lines = Edits.wrap(font, size, text, maxOf(frame.width - x - 18f, size * 4))
                Edits.drawText(document.pdf, page, x, y, lines, font, size, null)
            }
            "text_paragraphs" -> {
                val document = document
                val pageIndex = pageIndex()
                val text = document.text(pageIndex)
                val array = JSONArray()
                for ((index, range) in text.paragraphs().withIndex()) {
                    val bounds = text.bounds(range.first, range.last + 1) ?: continue
                    val glyph = (range.first..range.last).firstNotNullOfOrNull { text.glyphs.getOrNull(it) }
                    val fontName = glyph?.font?.name ?: ""
                    val descriptor = glyph?.font?.fontDescriptor
                    val item = JSONObject()
                        .put("paragraph", index)
                        .put("text", text.text.substring(range.first, range.last + 1).replace('\n', ' ').replace("  ", " ").trim())
                        .put("rect", JSONArray(bounds.map { it.toDouble() }))
                        .put("font", fontName.substringAfter('+'))
                        .put("size", (glyph?.fontSizeInPt ?: 12f).toDouble())
                    if (descriptor != null) {
                        item.put("bold", descriptor.isForceBold || descriptor.fontWeight >= 600 || fontName.contains("Bold", true))
                        item.put("italic", descriptor.isItalic || fontName.contains("Italic", true) || fontName.contains("Oblique", true))
                    }
                    array.put(item)
                }
                JSONObject().put("paragraphs", array)
            }
            "text_edit" -> change("Edit text") { document ->
                val pageIndex = pageIndex()
                val page = document.page(pageIndex, command)
                val text = document.text(pageIndex)
                val paragraphs = text.paragraphs()
                val range = paragraphs.getOrNull(args.optInt("paragraph", -1)) ?: fail("no paragraph ${args.optInt("paragraph")}")
                val bounds = text.bounds(range.first, range.last + 1) ?: fail("the paragraph has no place")
                val glyph = (range.first..range.last).firstNotNullOfOrNull { text.glyphs.getOrNull(it) }
                val oldText = text.text.substring(range.first, range.last + 1).replace('\n', ' ')
                val newText = if (args.has("text")) args.optString("text") else oldText
                val size = if (args.has("size")) args.optDouble("size").toFloat() else glyph?.fontSizeInPt ?: 12f
                val fontName = if (args.has("font")) args.optString("font") else glyph?.font?.name
                val bold = if (args.has("bold")) args.optBoolean("bold") else fontName?.contains("Bold", true) == true
                val italic = if (args.has("italic")) args.optBoolean("italic") else fontName?.contains("Italic", true) == true
                val font = Edits.font(fontName, bold, italic)
                val color = Colors.parse(args.optString("color").takeIf { it.isNotEmpty() })
                // Lines run up to a right margin as wide as the left one (or as far as they ran).
                val lines = Edits.wrap(font, size, newText, maxOf(PageFrame(page).width - 2 * bounds[0], bounds[2] - bounds[0], size * 4))
                val shown = (range.first..range.last).mapNotNull { text.glyphs.getOrNull(it)?.let(text.shownBy::get) }
                val first = shown.minByOrNull { it.first } ?: fail("the paragraph is not in the page's own content")
                // The new lines start on the old first baseline.
                Edits.replaceText(document.pdf, page, shown.map { it.first }.toSet(), first.second, bounds[0], glyph!!.y - size, lines, font, size, color)
            }
            "image_edit" -> change("Edit image") { document ->
                val page = document.page(pageIndex(), command)
                val index = args.optInt("image", -1)
                when (args.optString("action")) {
                    "move" -> {
                        val rect = numbers("rect")?.takeIf { it.size >= 4 } ?: fail("no rect")
                        val target = PageFrame(page).rectToUser(rect[0].toFloat(), rect[1].toFloat(), rect[2].toFloat(), rect[3].toFloat())
                        Edits.transformImage(document.pdf, page, index) { Edits.moveMatrix(it.bounds, target) }
                    }
                    "rotate" -> Edits.transformImage(document.pdf, page, index) { Edits.rotateMatrix(it.bounds, args.optInt("quarters", 1)) }
                    "add" -> {
                        val rect = numbers("rect")?.takeIf { it.size >= 4 } ?: fail("no rect")
                        val target = PageFrame(page).rectToUser(rect[0].toFloat(), rect[1].toFloat(), rect[2].toFloat(), rect[3].toFloat())
                        val image = Edits.imageOf(document.pdf, File(args.optString("path").ifEmpty { fail("no path") }).readBytes())
                        com.tom_roush.pdfbox.pdmodel.PDPageContentStream(document.pdf, page, com.tom_roush.pdfbox.pdmodel.PDPageContentStream.AppendMode.APPEND, true, true)
                            .use { it.drawImage(image, target.lowerLeftX, target.lowerLeftY, target.width, target.height) }
                    }
                    else -> fail("unknown action ${args.optString("action")}")
                }
            }
            "field_action" -> fieldAction(document)
            "comment_add" -> change("Add comment") { document -> addComment(document) }
            "comment_edit" -> change("Edit comment") { document ->
                val (_, annotation) = annotationAt(document)
                val markup = annotation as? com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationMarkup
                if (args.has("color")) Colors.parse(args.optString("color"))?.let { annotation.color = it }
                if (args.has("opacity") && markup != null) markup.constantOpacity = args.optDouble("opacity").toFloat()
                if (args.has("width") && markup != null) markup.borderStyle = Edits.border(args.optDouble("width").toFloat())
                if (args.has("contents")) annotation.contents = args.optString("contents")
                numbers("rect")?.takeIf { it.size >= 4 }?.let { rect ->
                    val page = document.page(pageIndex(), command)
                    annotation.rectangle = PageFrame(page).rectToUser(rect[0].toFloat(), rect[1].toFloat(), rect[2].toFloat(), rect[3].toFloat())
                }
                annotation.setModifiedDate(java.util.Calendar.getInstance())
                Edits.rebuild(document.pdf, annotation)
            }
            "comment_delete" -> change("Delete comment") { document ->
                val (page, annotation) = annotationAt(document)
                val target = annotation.cosObject
                val popup = target.getDictionaryObject(com.tom_roush.pdfbox.cos.COSName.getPDFName("Popup"))
                val kept = page.annotations.filter {
                    val dictionary = it.cosObject
                    dictionary !== target && dictionary !== popup && dictionary.getDictionaryObject(com.tom_roush.pdfbox.cos.COSName.getPDFName("IRT")) !== target
                }
                page.annotations = kept
            }
            "comment_reply" -> change("Reply") { document ->
                val (page, annotation) = annotationAt(document)
                val reply = Edits.note(annotation.rectangle ?: com.tom_roush.pdfbox.pdmodel.common.PDRectangle(0f, 0f, 20f, 20f), args.optString("text"))
                reply.setInReplyTo(annotation)
                reply.isHidden = true
                Edits.add(document.pdf, page, reply, args.optString("author").takeIf { it.isNotEmpty() && !args.isNull("author") }, annotation.color)
            }
            "comment_sound" -> {
                val (_, annotation) = annotationAt(document)
                val sound = annotation.cosObject.getDictionaryObject(com.tom_roush.pdfbox.cos.COSName.getPDFName("Sound"))
                    as? com.tom_roush.pdfbox.cos.COSStream ?: fail("no sound in comment")
                val path = args.optString("path").ifEmpty { fail("no path") }
                sound.createRawInputStream().use { input -> java.io.File(path).outputStream().use { input.copyTo(it) } }
                JSONObject().put("path", path)
            }
            "fill_sign_add" -> change("Fill & Sign") { document -> addFillSign(document) }
            "sign_list" -> {
                val document = document
                Signatures.list(document.pdf, document.fileBytes, session.trusted)
            }
            "sign_trust" -> {
                if (args.optBoolean("clear", false)) session.trusted.clear()
                val paths = args.optJSONArray("paths") ?: JSONArray()
                for (i in 0 until paths.length()) Signatures.trustedHash(File(paths.optString(i)))?.let { session.trusted.add(it) }
                JSONObject().put("trusted", session.trusted.size)
            }
            "sign_document" -> {
                val document = document
                val path = document.path ?: fail("the document has no file")
                // The signed file is written over the document's own file and becomes its state. It is
                // signed as an update of the file as saved, so earlier signatures keep their bytes.
                val signed = Signing.sign(document.fileBytes?.takeIf { !document.dirty } ?: document.saveBytes(), document.password, args, command)
                File(path).writeBytes(signed)
                document.adopt(signed, command)
                ok()
            }
            "sign_certificate" -> {
                val document = document
                val certificate = Signatures.certificate(document.pdf, document.fileBytes, args.optString("field"))
                    ?: fail("no certificate for ${args.optString("field")}")
                JSONObject().put("der", android.util.Base64.encodeToString(certificate.encoded, android.util.Base64.NO_WRAP))
            }
            "sign_id_create" -> {
                val path = args.optString("path").ifEmpty { fail("no path") }
                DigitalIds.create(
                    args.optString("name"),
                    args.optString("email").takeIf { it.isNotEmpty() && !args.isNull("email") },
                    args.optString("organization").takeIf { it.isNotEmpty() && !args.isNull("organization") },
                    args.optString("password").ifEmpty { fail("no password") },
                    path
                )
                JSONObject().put("path", path)
            }
            "ocr_status" -> JSONObject().put("available", false).put("reason", "text recognition is not available")
            "ocr_recognize" -> fail("text recognition is not available")
            else -> fail("unknown command")
        }

        private fun author(): String? = args.optString("author").takeIf { it.isNotEmpty() && !args.isNull("author") }

        private fun addComment(document: EngineDocument) {
            val pdf = document.pdf
            val page = document.page(pageIndex(), command)
            val frame = PageFrame(page)
            val color = Colors.parse(args.optString("color").takeIf { it.isNotEmpty() })
            val contents = args.optString("contents").takeIf { it.isNotEmpty() && !args.isNull("contents") }
            val annotation = when (val type = args.optString("type")) {
                "highlight", "underline", "strikeout" -> Edits.textMarkup(
                    when (type) { "highlight" -> "Highlight"; "underline" -> "Underline"; else -> "StrikeOut" }, page, nested("quads")
                )
                "ink" -> ink(page)
                "textbox" -> {
                    val rect = numbers("rect")?.takeIf { it.size >= 4 } ?: fail("no rect")
                    Edits.freeText(
                        frame.rectToUser(rect[0].toFloat(), rect[1].toFloat(), rect[2].toFloat(), rect[3].toFloat()),
                        contents ?: "", args.optDouble("font_size", 12.0).toFloat(), color
                    )
                }
                "sound" -> {
                    val (x, y) = point()
                    val file = File(args.optString("path").ifEmpty { fail("no path") })
                    Edits.sound(pdf, frame.rectToUser(x, y, x + 20f, y + 20f), file, color)
                }
                "note", "text" -> {
                    val (x, y) = point()
                    Edits.note(frame.rectToUser(x, y, x + 20f, y + 20f), contents)
                }
                else -> fail("unknown comment type $type")
            }
            if (args.has("opacity")) {
                annotation.constantOpacity = args.optDouble("opacity", 1.0).toFloat()
            }
            if (contents != null && annotation.contents == null) annotation.contents = contents
            Edits.add(pdf, page, annotation, author(), if (args.optString("type") == "textbox") null else color)
        }

        /** The ink of [args]' strokes (lists of [x, y] points on the shown page) and width. */
        private fun ink(page: com.tom_roush.pdfbox.pdmodel.PDPage): com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationMarkup {
            val strokes = args.optJSONArray("strokes") ?: fail("no strokes")
            val list = (0 until strokes.length()).map { s ->
                val stroke = strokes.optJSONArray(s) ?: JSONArray()
                (0 until stroke.length()).mapNotNull { p -> stroke.optJSONArray(p)?.let { listOf(it.optDouble(0), it.optDouble(1)) } }
            }
            return Edits.ink(page, list, args.optDouble("width", 1.0).toFloat())
        }

        private fun addFillSign(document: EngineDocument) {
            val pdf = document.pdf
            val page = document.page(pageIndex(), command)
            val frame = PageFrame(page)
            val type = args.optString("type")
            val (x, y) = point()
            val black = Colors.parse("#000000")!!
            val size = 10f
            fun stroke(vararg points: Float) = points.toList().chunked(2).map { listOf((x + it[0]).toDouble(), (y + it[1]).toDouble()) }
            val annotation = when (type) {
                "text" -> {
                    val text = args.optString("text").ifEmpty { fail("no text") }
                    val font = Edits.font("helvetica", false, false)
                    val width = font.getStringWidth(text.filter { it.code < 256 }) / 1000f * 12f + 6f
                    Edits.freeText(frame.rectToUser(x, y - 8f, x + width, y + 8f), text, 12f, black)
                }
                "cross" -> Edits.ink(page, listOf(stroke(-size / 2, -size / 2, size / 2, size / 2), stroke(-size / 2, size / 2, size / 2, -size / 2)), 1.5f)
                "check" -> Edits.ink(page, listOf(stroke(-size / 2, 0f, -size / 6, size / 2, size / 2, -size / 2)), 1.5f)
                "line" -> Edits.ink(page, listOf(stroke(-size, 0f, size, 0f)), 1.5f)
                "box" -> ink(page)
                "dot" -> Edits.dot(frame.rectToUser(x - size / 3, y - size / 3, x + size / 3, y + size / 3), black)
                "signature", "initials" -> {
                    val path = args.optString("path").ifEmpty { fail("no path") }
                    Edits.imageStamp(pdf, page, path, x, y, if (type == "signature") 120f else 50f)
                }
                else -> fail("unknown mark $type")
            }
            annotation.cosObject.setBoolean(EngineDocument.FILL_SIGN, true)
            annotation.cosObject.setString(com.tom_roush.pdfbox.cos.COSName.getPDFName("PCFillSignType"), type)
            Edits.add(pdf, page, annotation, author(), if (type == "signature" || type == "initials" || type == "text") null else Colors.parse(args.optString("color").takeIf { it.isNotEmpty() }) ?: black)
        }
    }
}
