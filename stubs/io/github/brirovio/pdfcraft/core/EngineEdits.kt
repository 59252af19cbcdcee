// Stands in for the native PDF engine behind the generated bindings: changes to pages and
// annotations (comments, fill & sign marks, text, images, inserted pages). The work is handed to
// PdfBox-Android.
package io.github.brirovio.pdfcraft.core

import android.graphics.BitmapFactory
import com.tom_roush.pdfbox.contentstream.PDFStreamEngine
import com.tom_roush.pdfbox.contentstream.operator.Operator
import com.tom_roush.pdfbox.contentstream.operator.state.Concatenate
import com.tom_roush.pdfbox.contentstream.operator.state.Restore
import com.tom_roush.pdfbox.contentstream.operator.state.Save
import com.tom_roush.pdfbox.cos.COSBase
import com.tom_roush.pdfbox.cos.COSFloat
import com.tom_roush.pdfbox.cos.COSName
import com.tom_roush.pdfbox.cos.COSString
import com.tom_roush.pdfbox.multipdf.PDFMergerUtility
import com.tom_roush.pdfbox.pdfparser.PDFStreamParser
import com.tom_roush.pdfbox.pdfwriter.ContentStreamWriter
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.common.PDStream
import com.tom_roush.pdfbox.pdmodel.font.PDFont
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationMarkup
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationRubberStamp
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationSquareCircle
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationText
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationTextMarkup
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAppearanceDictionary
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAppearanceStream
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDBorderStyleDictionary
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDColor
import com.tom_roush.pdfbox.util.Matrix
import java.io.File
import java.util.Calendar
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

/** Affine matrices [a, b, c, d, e, f] in PDF's row-vector order. */
private object Affine {
    fun multiply(m: FloatArray, n: FloatArray) = floatArrayOf(
        m[0] * n[0] + m[1] * n[2], m[0] * n[1] + m[1] * n[3],
        m[2] * n[0] + m[3] * n[2], m[2] * n[1] + m[3] * n[3],
        m[4] * n[0] + m[5] * n[2] + n[4], m[4] * n[1] + m[5] * n[3] + n[5]
    )

    fun invert(m: FloatArray): FloatArray {
        val det = m[0] * m[3] - m[1] * m[2]
        if (det == 0f) throw MobileException.Other("image_edit: the image has no area")
        val a = m[3] / det
        val b = -m[1] / det
        val c = -m[2] / det
        val d = m[0] / det
        return floatArrayOf(a, b, c, d, -(m[4] * a + m[5] * c), -(m[4] * b + m[5] * d))
    }

    fun of(matrix: Matrix) = floatArrayOf(matrix.scaleX, matrix.shearY, matrix.shearX, matrix.scaleY, matrix.translateX, matrix.translateY)

    fun apply(m: FloatArray, x: Float, y: Float) = floatArrayOf(m[0] * x + m[2] * y + m[4], m[1] * x + m[3] * y + m[5])
}

/** An image drawn by the page's own content: its matrix and bounds in user space. */
internal class PlacedImage(val name: COSName, val matrix: FloatArray, val bounds: PDRectangle)

/** Finds the images the page content draws directly, in drawing order. */
private class ImageFinder(private val page: PDPage) : PDFStreamEngine() {
    val images = ArrayList<PlacedImage>()

    init {
        addOperator(Concatenate())
        addOperator(Save())
        addOperator(Restore())
    }

    override fun processOperator(operator: Operator, operands: MutableList<COSBase>) {
        if (operator.name == "Do") {
            val name = operands.firstOrNull() as? COSName ?: return
            if (page.resources?.isImageXObject(name) == true) {
                val m = Affine.of(graphicsState.currentTransformationMatrix)
                val corners = listOf(0f to 0f, 1f to 0f, 0f to 1f, 1f to 1f).map { Affine.apply(m, it.first, it.second) }
                val x0 = corners.minOf { it[0] }
                val y0 = corners.minOf { it[1] }
                images.add(PlacedImage(name, m, PDRectangle(x0, y0, corners.maxOf { it[0] } - x0, corners.maxOf { it[1] } - y0)))
            }
            return
        }
        super.processOperator(operator, operands)
    }
}

internal object Edits {
    fun images(page: PDPage): List<PlacedImage> = ImageFinder(page).also { it.processPage(page) }.images

    /** page_images reply: each image with its rect and the part of it inside the page. */
    fun imagesReply(page: PDPage): JSONObject {
        val frame = PageFrame(page)
        val array = JSONArray()
        for ((index, image) in images(page).withIndex()) {
            val rect = frame.rectToView(image.bounds)
            val visible = listOf(maxOf(rect[0], 0f), maxOf(rect[1], 0f), minOf(rect[2], frame.width), minOf(rect[3], frame.height))
            val item = JSONObject().put("image", index).put("rect", JSONArray(rect.map { it.toDouble() }))
            if (visible[0] < visible[2] && visible[1] < visible[3]) item.put("visible_rect", JSONArray(visible.map { it.toDouble() }))
            array.put(item)
        }
        return JSONObject().put("images", array)
    }

    /** Draws the [index]th image of the page with [change] applied in user space after its own matrix. */
    fun transformImage(pdf: PDDocument, page: PDPage, index: Int, change: (PlacedImage) -> FloatArray) {
        val placed = images(page).getOrNull(index) ?: throw MobileException.Other("image_edit: no image ${index}")
        val t = change(placed)
        val m = Affine.multiply(Affine.multiply(placed.matrix, t), Affine.invert(placed.matrix))
        val parser = PDFStreamParser(page)
        parser.parse()
        val tokens = parser.tokens
        val out = ArrayList<Any>(tokens.size + 9)
        var seen = 0
        for (token in tokens) {
            if (token is Operator && token.name == "Do") {
                val name = out.lastOrNull() as? COSName
                if (name != null && page.resources?.isImageXObject(name) == true) {
                    if (seen == index) {
                        out.removeAt(out.size - 1)
                        out.add(Operator.getOperator("q"))
                        m.forEach { out.add(COSFloat(it)) }
                        out.add(Operator.getOperator("cm"))
                        out.add(name)
                        out.add(token)
                        out.add(Operator.getOperator("Q"))
                        seen++
                        continue
                    }
                    seen++
                }
            }
            out.add(token)
        }
        setContent(pdf, page, out)
    }

    private fun setContent(pdf: PDDocument, page: PDPage, tokens: List<Any>) {
        val stream = PDStream(pdf)
        stream.createOutputStream(COSName.FLATE_DECODE).use { ContentStreamWriter(it).writeTokens(tokens) }
        page.setContents(stream)
    }

    fun moveMatrix(from: PDRectangle, to: PDRectangle): FloatArray {
        val a = if (from.width == 0f) 1f else to.width / from.width
        val d = if (from.height == 0f) 1f else to.height / from.height
        return floatArrayOf(a, 0f, 0f, d, to.lowerLeftX - from.lowerLeftX * a, to.lowerLeftY - from.lowerLeftY * d)
    }

    /** Turns clockwise by [quarters] quarter turns about the centre of [box]. */
    fun rotateMatrix(box: PDRectangle, quarters: Int): FloatArray {
        val angle = -Math.toRadians(90.0 * quarters)
        val cos = Math.round(Math.cos(angle)).toFloat()
        val sin = Math.round(Math.sin(angle)).toFloat()
        val cx = box.lowerLeftX + box.width / 2
        val cy = box.lowerLeftY + box.height / 2
        val toOrigin = floatArrayOf(1f, 0f, 0f, 1f, -cx, -cy)
        val rotate = floatArrayOf(cos, sin, -sin, cos, 0f, 0f)
        val back = floatArrayOf(1f, 0f, 0f, 1f, cx, cy)
        return Affine.multiply(Affine.multiply(toOrigin, rotate), back)
    }

    // ---- text -------------------------------------------------------------------------------

    fun font(name: String?, bold: Boolean, italic: Boolean): PDFont {
        val family = name?.lowercase() ?: "helvetica"
        return when {
            family.contains("times") || family.contains("serif") && !family.contains("sans") -> when {
                bold && italic -> PDType1Font.TIMES_BOLD_ITALIC
                bold -> PDType1Font.TIMES_BOLD
                italic -> PDType1Font.TIMES_ITALIC
                else -> PDType1Font.TIMES_ROMAN
            }
            family.contains("courier") || family.contains("mono") -> when {
                bold && italic -> PDType1Font.COURIER_BOLD_OBLIQUE
                bold -> PDType1Font.COURIER_BOLD
                italic -> PDType1Font.COURIER_OBLIQUE
                else -> PDType1Font.COURIER
            }
            else -> when {
                bold && italic -> PDType1Font.HELVETICA_BOLD_OBLIQUE
                bold -> PDType1Font.HELVETICA_BOLD
                italic -> PDType1Font.HELVETICA_OBLIQUE
                else -> PDType1Font.HELVETICA
            }
        }
    }

    /** Keeps the characters the font can show; others become "?". */
    private fun printable(font: PDFont, text: String): String = buildString {
        for (c in text) {
            append(if (runCatching { font.encode(c.toString()) }.isSuccess) c else '?')
        }
    }

    private fun width(font: PDFont, size: Float, text: String) = font.getStringWidth(text) / 1000f * size

    /** Breaks [text] into lines no wider than [maxWidth]. */
    fun wrap(font: PDFont, size: Float, text: String, maxWidth: Float): List<String> {
        val lines = ArrayList<String>()
        for (paragraph in printable(font, text).split('\n')) {
            var line = ""
            for (word in paragraph.split(' ')) {
                val candidate = if (line.isEmpty()) word else "$line $word"
                if (line.isNotEmpty() && width(font, size, candidate) > maxWidth) {
                    lines.add(line)
                    line = word
                } else {
                    line = candidate
                }
            }
            lines.add(line)
        }
        return lines
    }

    /** Writes lines of text from the top left (x, y) of the shown page. */
    fun drawText(pdf: PDDocument, page: PDPage, x: Float, y: Float, lines: List<String>, font: PDFont, size: Float, color: PDColor?) {
        val frame = PageFrame(page)
        PDPageContentStream(pdf, page, PDPageContentStream.AppendMode.APPEND, true, true).use { stream ->
            stream.beginText()
            stream.setFont(font, size)
            val c = color?.components
            if (c != null && c.size == 3) stream.setNonStrokingColor(c[0], c[1], c[2]) else stream.setNonStrokingColor(0f, 0f, 0f)
            for ((i, line) in lines.withIndex()) {
                val origin = frame.toUser(x, y + size * (i + 1) * 1.15f - size * 0.15f)
                stream.setTextMatrix(Matrix.getTranslateInstance(origin[0], origin[1]))
                stream.showText(line)
            }
            stream.endText()
        }
    }

    /**
     * Takes the text-showing operators [shown] (indices among the page content's operators) out of
     * the page and writes lines of text from the top left (x, y) of the shown page in their place,
     * before the text object of the first of them, under whose transformation [ctm] it stands.
     */
    fun replaceText(
        pdf: PDDocument, page: PDPage, shown: Set<Int>, ctm: Matrix, x: Float, y: Float, lines: List<String>, font: PDFont,
        size: Float, color: PDColor?
    ) {
        val frame = PageFrame(page)
        val c = color?.components?.takeIf { it.size == 3 } ?: floatArrayOf(0f, 0f, 0f)
        val text = ArrayList<Any>()
        fun op(name: String, vararg operands: Any) {
            operands.mapTo(text) { if (it is Number) COSFloat(it.toFloat()) else it }
            text.add(Operator.getOperator(name))
        }
        op("q")
        op("cm", *Affine.invert(Affine.of(ctm)).toTypedArray())
        op("BT")
        op("Tf", page.resources.add(font), size)
        op("rg", c[0], c[1], c[2])
        for ((name, value) in listOf("Tc" to 0, "Tw" to 0, "Tz" to 100, "Tr" to 0, "Ts" to 0)) op(name, value)
        for ((i, line) in lines.withIndex()) {
            val origin = frame.toUser(x, y + size * (i + 1) * 1.15f - size * 0.15f)
            op("Tm", 1, 0, 0, 1, origin[0], origin[1])
            op("Tj", COSString(font.encode(line)))
        }
        op("ET")
        op("Q")
        val parser = PDFStreamParser(page)
        parser.parse()
        val out = ArrayList<Any>()
        var index = -1
        var operands = 0
        var textObject = 0
        for (token in parser.tokens) {
            if (token !is Operator) {
                out.add(token)
                continue
            }
            index++
            if (token.name == "BT") textObject = out.size
            if (index in shown) {
                val args = out.subList(operands, out.size)
                // ' and " also move to the next line (" setting the spacings first): that stays.
                val kept = if (token.name == "\"") listOf(args[0], Operator.getOperator("Tw"), args[1], Operator.getOperator("Tc")) else emptyList()
                args.clear()
                if (index == shown.min()) out.addAll(textObject, text)
                out.addAll(kept)
                if (token.name == "'" || token.name == "\"") out.add(Operator.getOperator("T*"))
            } else {
                out.add(token)
            }
            operands = out.size
        }
        setContent(pdf, page, out)
    }

    // ---- annotations --------------------------------------------------------------------------

    fun markup(subtype: String): PDAnnotationMarkup =
        PDAnnotationMarkup().apply { cosObject.setName(COSName.SUBTYPE, subtype) }

    /** Fills the common entries and adds the annotation to the page. */
    fun add(pdf: PDDocument, page: PDPage, annotation: PDAnnotation, author: String?, color: PDColor?) {
        annotation.page = page
        annotation.annotationName = UUID.randomUUID().toString()
        annotation.setModifiedDate(Calendar.getInstance())
        annotation.isPrinted = true
        if (color != null) annotation.color = color
        if (annotation is PDAnnotationMarkup) {
            if (author != null) annotation.titlePopup = author
            annotation.creationDate = Calendar.getInstance()
        }
        val list = page.annotations
        list.add(annotation)
        page.annotations = list
        rebuild(pdf, annotation)
    }

    /** Draws the appearance anew for the kinds PdfBox knows. */
    fun rebuild(pdf: PDDocument, annotation: PDAnnotation) {
        if (annotation.subtype !in REBUILT_APPEARANCES) return
        annotation.appearance = null
        runCatching { annotation.constructAppearances(pdf) }
    }

    fun border(width: Float): PDBorderStyleDictionary = PDBorderStyleDictionary().apply { this.width = width }

    fun textMarkup(subtype: String, page: PDPage, quads: List<List<Double>>): PDAnnotationTextMarkup {
        val points = Pages.quads(page, quads)
        if (points.isEmpty()) throw MobileException.Other("comment_add: no quads")
        val xs = points.filterIndexed { i, _ -> i % 2 == 0 }
        val ys = points.filterIndexed { i, _ -> i % 2 == 1 }
        return PDAnnotationTextMarkup(subtype).apply {
            quadPoints = points
            rectangle = PDRectangle(xs.min(), ys.min(), xs.max() - xs.min(), ys.max() - ys.min())
        }
    }

    /** An ink annotation from strokes of [x, y] points on the shown page. */
    fun ink(page: PDPage, strokes: List<List<List<Double>>>, width: Float): PDAnnotationMarkup {
        val frame = PageFrame(page)
        val paths = strokes.map { stroke ->
            stroke.flatMap { point -> frame.toUser(point[0].toFloat(), point[1].toFloat()).toList() }.toFloatArray()
        }.filter { it.isNotEmpty() }
        if (paths.isEmpty()) throw MobileException.Other("comment_add: no strokes")
        val xs = paths.flatMap { p -> p.filterIndexed { i, _ -> i % 2 == 0 } }
        val ys = paths.flatMap { p -> p.filterIndexed { i, _ -> i % 2 == 1 } }
        return markup("Ink").apply {
            inkList = paths.toTypedArray()
            borderStyle = border(width)
            rectangle = PDRectangle(xs.min() - width, ys.min() - width, xs.max() - xs.min() + 2 * width, ys.max() - ys.min() + 2 * width)
        }
    }

    fun freeText(rect: PDRectangle, contents: String, size: Float, color: PDColor?): PDAnnotationMarkup {
        val c = color?.components?.takeIf { it.size == 3 } ?: floatArrayOf(0f, 0f, 0f)
        return markup("FreeText").apply {
            rectangle = rect
            this.contents = contents
            defaultAppearance = "/Helv $size Tf ${c[0]} ${c[1]} ${c[2]} rg"
            borderStyle = border(0f)
        }
    }

    fun note(rect: PDRectangle, contents: String?): PDAnnotationText = PDAnnotationText().apply {
        rectangle = rect
        this.contents = contents
    }

    fun sound(pdf: PDDocument, rect: PDRectangle, file: File, color: PDColor?): PDAnnotationMarkup {
        val sound = pdf.document.createCOSStream()
        sound.setName(COSName.TYPE, "Sound")
        sound.setInt(COSName.getPDFName("R"), 44100)
        sound.setString(COSName.getPDFName("PCFileName"), file.name)
        sound.createRawOutputStream().use { it.write(file.readBytes()) }
        // PdfBox draws no appearance for a sound: it shows as a plain shape in its colour filling its rectangle.
        val appearance = PDAppearanceStream(pdf)
        appearance.bBox = PDRectangle(rect.width, rect.height)
        PDPageContentStream(pdf, appearance).use { if (color != null) it.setNonStrokingColor(color); it.addRect(0f, 0f, rect.width, rect.height); it.fill() }
        return markup("Sound").apply {
            rectangle = rect
            cosObject.setItem(COSName.getPDFName("Sound"), sound)
            this.appearance = PDAppearanceDictionary().apply { setNormalAppearance(appearance) }
        }
    }

    fun dot(rect: PDRectangle, color: PDColor): PDAnnotationSquareCircle =
        PDAnnotationSquareCircle(PDAnnotationSquareCircle.SUB_TYPE_CIRCLE).apply {
            rectangle = rect
            interiorColor = color
            borderStyle = border(0.5f)
        }

    /** A stamp showing an image file, [width] wide, centred on (x, y) of the shown page. */
    fun imageStamp(pdf: PDDocument, page: PDPage, path: String, x: Float, y: Float, width: Float): PDAnnotationRubberStamp {
        val image = imageOf(pdf, File(path).readBytes())
        val height = width * image.height / maxOf(1, image.width)
        val frame = PageFrame(page)
        val rect = frame.rectToUser(x - width / 2, y - height / 2, x + width / 2, y + height / 2)
        val appearance = PDAppearanceStream(pdf)
        appearance.bBox = PDRectangle(rect.width, rect.height)
        appearance.resources = com.tom_roush.pdfbox.pdmodel.PDResources()
        PDPageContentStream(pdf, appearance).use { it.drawImage(image, 0f, 0f, rect.width, rect.height) }
        return PDAnnotationRubberStamp().apply {
            rectangle = rect
            this.appearance = PDAppearanceDictionary().apply { setNormalAppearance(appearance) }
        }
    }

    // ---- pages ----------------------------------------------------------------------------------

    fun imageOf(pdf: PDDocument, bytes: ByteArray): PDImageXObject {
        if (bytes.size > 2 && bytes[0] == 0xFF.toByte() && bytes[1] == 0xD8.toByte()) {
            return JPEGFactory.createFromByteArray(pdf, bytes)
        }
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: throw MobileException.Other("image: not an image")
        return LosslessFactory.createFromImage(pdf, bitmap)
    }

    /** Adds a page the size of the image (one point a pixel) showing it. */
    fun addImagePage(pdf: PDDocument, bytes: ByteArray) {
        val image = imageOf(pdf, bytes)
        val page = PDPage(PDRectangle(image.width.toFloat(), image.height.toFloat()))
        pdf.addPage(page)
        PDPageContentStream(pdf, page).use { it.drawImage(image, 0f, 0f, image.width.toFloat(), image.height.toFloat()) }
    }

    /** Inserts every page of [source] before page [at] (0-based; past the end appends). */
    fun insertDocument(pdf: PDDocument, source: PDDocument, at: Int) {
        val before = pdf.numberOfPages
        PDFMergerUtility().appendDocument(pdf, source)
        val added = (before until pdf.numberOfPages).map { pdf.getPage(it) }
        val index = at.coerceIn(0, before)
        if (index == before) return
        for (page in added) pdf.pages.remove(page)
        for ((k, page) in added.withIndex()) {
            val target = index + k
            if (target >= pdf.numberOfPages) pdf.pages.add(page) else pdf.pages.insertBefore(page, pdf.getPage(target))
        }
    }

    /** Compresses every unfiltered stream with Flate and drops page thumbnails. */
    fun optimize(pdf: PDDocument) {
        for (i in 0 until pdf.numberOfPages) pdf.getPage(i).cosObject.removeItem(COSName.getPDFName("Thumb"))
        for (item in pdf.document.objects) {
            val stream = item.getObject() as? com.tom_roush.pdfbox.cos.COSStream ?: continue
            if (stream.filters != null) continue
            val data = stream.createInputStream().use { it.readBytes() }
            stream.createOutputStream(COSName.FLATE_DECODE).use { it.write(data) }
        }
    }
}
