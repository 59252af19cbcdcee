// Stands in for the native PDF engine behind the generated bindings: reading annotations, form
// widgets, outline, links and attachments of a document. The work is handed to PdfBox-Android.
package io.github.brirovio.pdfcraft.core

import com.tom_roush.pdfbox.cos.COSArray
import com.tom_roush.pdfbox.cos.COSDictionary
import com.tom_roush.pdfbox.cos.COSName
import com.tom_roush.pdfbox.cos.COSNumber
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.common.filespecification.PDComplexFileSpecification
import com.tom_roush.pdfbox.pdmodel.common.PDNameTreeNode
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDColor
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDDeviceRGB
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDActionGoTo
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDActionURI
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationMarkup
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.destination.PDDestination
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.destination.PDNamedDestination
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageXYZDestination
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDCheckBox
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDChoice
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDComboBox
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDField
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDListBox
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDPushButton
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDRadioButton
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDSignatureField
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDTerminalField
import com.tom_roush.pdfbox.util.DateConverter

/** Subtypes that are no comments: they are listed as widgets or links instead. */
private val NOT_COMMENTS = setOf("Widget", "Link", "Popup")

/** Subtypes whose appearance PdfBox can draw anew after an edit. */
internal val REBUILT_APPEARANCES = setOf(
    "Highlight", "Underline", "StrikeOut", "Squiggly", "Ink", "FreeText", "Square", "Circle", "Line",
    "Polygon", "PolyLine", "Text", "Caret", "FileAttachment"
)

internal object Colors {
    /** "#RRGGBB" or "#AARRGGBB" (alpha ignored) as a PDF RGB colour. */
    fun parse(hex: String?): PDColor? {
        val digits = hex?.trim()?.removePrefix("#") ?: return null
        val value = digits.toLongOrNull(16) ?: return null
        val rgb = if (digits.length > 6) value and 0xffffffL else value
        return PDColor(
            floatArrayOf(((rgb shr 16) and 0xff) / 255f, ((rgb shr 8) and 0xff) / 255f, (rgb and 0xff) / 255f),
            PDDeviceRGB.INSTANCE
        )
    }

    /** A PDF colour as 0xRRGGBB, or null when it has none. */
    fun rgb(color: PDColor?): UInt? {
        val c = color?.components ?: return null
        val (r, g, b) = when (c.size) {
            1 -> Triple(c[0], c[0], c[0])
            3 -> Triple(c[0], c[1], c[2])
            4 -> Triple((1 - c[0]) * (1 - c[3]), (1 - c[1]) * (1 - c[3]), (1 - c[2]) * (1 - c[3]))
            else -> return null
        }
        fun channel(v: Float) = (v.coerceIn(0f, 1f) * 255f + 0.5f).toInt()
        return ((channel(r) shl 16) or (channel(g) shl 8) or channel(b)).toUInt()
    }

    fun hex(rgb: UInt?): String? = rgb?.let { String.format("#%06X", it.toInt() and 0xffffff) }
}

internal object Comments {
    fun name(annotation: PDAnnotation, page: Int, index: Int): String =
        annotation.annotationName?.takeIf { it.isNotEmpty() } ?: "annot-${page + 1}-${index + 1}"

    fun list(pdf: PDDocument): List<CommentInfo> {
        val result = ArrayList<CommentInfo>()
        for (pageIndex in 0 until pdf.numberOfPages) {
            val page = pdf.getPage(pageIndex)
            val frame = PageFrame(page)
            val annotations = page.annotations
            for ((index, annotation) in annotations.withIndex()) {
                val subtype = annotation.subtype ?: continue
                if (subtype in NOT_COMMENTS) continue
                result.add(read(annotations, annotation, pageIndex, index, frame))
            }
        }
        return result
    }

    private fun read(all: List<PDAnnotation>, annotation: PDAnnotation, page: Int, index: Int, frame: PageFrame): CommentInfo {
        val dictionary = annotation.cosObject
        val markup = annotation as? PDAnnotationMarkup
        val subtype = annotation.subtype
        val replyTo = (dictionary.getDictionaryObject(COSName.getPDFName("IRT")) as? COSDictionary)?.let { target ->
            val at = all.indexOfFirst { it.cosObject === target }
            if (at >= 0) name(all[at], page, at) else (target.getString(COSName.NM) ?: "")
        }
        val intent = markup?.intent
        val fillSign = dictionary.getBoolean(EngineDocument.FILL_SIGN, false)
        val kind = when {
            fillSign -> dictionary.getString(COSName.getPDFName("PCFillSignType"))
            intent == null -> if (markup?.borderEffect?.style == "C") "cloud" else null
            intent.contains("Callout", true) -> "callout"
            intent.contains("Arrow", true) -> "arrow"
            intent.contains("Replace", true) -> "replace"
            intent.contains("Cloud", true) -> "cloud"
            else -> intent
        }
        val width = if (subtype in setOf("Ink", "Line", "Square", "Circle", "Polygon", "PolyLine", "FreeText")) {
            markup?.borderStyle?.width ?: 1f
        } else {
            null
        }
        val modified = annotation.modifiedDate?.let { runCatching { DateConverter.toCalendar(it)?.timeInMillis?.toString() }.getOrNull() }
        return CommentInfo(
            page = page.toUInt(),
            index = index.toUInt(),
            name = name(annotation, page, index),
            subtype = subtype,
            kind = kind,
            rect = annotation.rectangle?.let { frame.rectToView(it) } ?: emptyList(),
            color = Colors.rgb(annotation.color),
            opacity = markup?.constantOpacity ?: 1f,
            width = width,
            contents = annotation.contents,
            author = markup?.titlePopup,
            modified = modified,
            replyTo = replyTo,
            state = dictionary.getString(COSName.getPDFName("State")),
            fillSign = fillSign,
            locked = annotation.isLocked || annotation.isReadOnly
        )
    }
}

internal object Forms {
    fun kind(field: PDField): String? = when (field) {
        is PDCheckBox -> "checkbox"
        is PDRadioButton -> "radio"
        is PDPushButton -> "button"
        is PDComboBox -> "combo"
        is PDListBox -> "list"
        is PDSignatureField -> "signature"
        is com.tom_roush.pdfbox.pdmodel.interactive.form.PDTextField -> "text"
        else -> null
    }

    fun terminalFields(pdf: PDDocument): List<PDTerminalField> =
        pdf.documentCatalog.acroForm?.fieldTree?.filterIsInstance<PDTerminalField>() ?: emptyList()

    fun pageOf(pdf: PDDocument, widget: PDAnnotationWidget): Int {
        widget.page?.let { page -> pdf.pages.indexOf(page).takeIf { it >= 0 }?.let { return it } }
        for (i in 0 until pdf.numberOfPages) {
            if (pdf.getPage(i).annotations.any { it.cosObject === widget.cosObject }) return i
        }
        return -1
    }

    fun widgets(pdf: PDDocument): List<WidgetInfo> {
        val result = ArrayList<WidgetInfo>()
        for (field in terminalFields(pdf)) {
            val kind = kind(field) ?: continue
            for (widget in field.widgets) {
                val pageIndex = pageOf(pdf, widget)
                if (pageIndex < 0) continue
                val frame = PageFrame(pdf.getPage(pageIndex))
                val export = if (kind == "checkbox" || kind == "radio") onState(widget) else null
                val on = export != null && widget.appearanceState?.name == export
                result.add(
                    WidgetInfo(
                        page = pageIndex.toUInt(),
                        rect = widget.rectangle?.let { frame.rectToView(it) } ?: emptyList(),
                        kind = kind,
                        field = field.fullyQualifiedName,
                        readOnly = field.isReadOnly,
                        export = export,
                        on = on
                    )
                )
            }
        }
        return result
    }

    /** The name of a button widget's "on" appearance. */
    private fun onState(widget: PDAnnotationWidget): String? {
        val normal = widget.appearance?.normalAppearance ?: return null
        if (!normal.isSubDictionary) return null
        return normal.subDictionary.keys.map { it.name }.firstOrNull { it != "Off" }
    }

    fun values(pdf: PDDocument): Map<String, String> =
        terminalFields(pdf).filter { it !is PDPushButton && it !is PDSignatureField }
            .associate { it.fullyQualifiedName to (runCatching { if (it is PDChoice) it.value.joinToString(", ") else it.valueAsString }.getOrNull() ?: "") }
}

internal object Navigation {
    private fun pageIndex(pdf: PDDocument, destination: PDDestination?): Pair<Int, Float?>? {
        var target = destination
        if (target is PDNamedDestination) target = pdf.documentCatalog.findNamedDestinationPage(target)
        if (target !is PDPageDestination) return null
        val index = target.retrievePageNumber()
        if (index < 0) return null
        val top = (target as? PDPageXYZDestination)?.top?.takeIf { it >= 0 }?.let { topUser ->
            val frame = PageFrame(pdf.getPage(index))
            frame.toView(0f, topUser.toFloat())[1]
        }
        return index to top
    }

    fun outline(pdf: PDDocument): List<OutlineEntry> {
        val result = ArrayList<OutlineEntry>()
        fun walk(node: PDOutlineNode, level: Int) {
            for (item in node.children()) {
                if (result.size > 10000) return
                val destination = runCatching { item.destination ?: (item.action as? PDActionGoTo)?.destination }.getOrNull()
                val target = runCatching { pageIndex(pdf, destination) }.getOrNull()
                result.add(OutlineEntry(item.title ?: "", level.toUInt(), target?.first?.toUInt(), target?.second))
                walk(item, level + 1)
            }
        }
        pdf.documentCatalog.documentOutline?.let { walk(it, 0) }
        return result
    }

    fun links(pdf: PDDocument): List<LinkInfo> = pageLinks(pdf).values.flatten()

    /** The links of each page that has some: 0-based page to its links. */
    fun pageLinks(pdf: PDDocument): Map<Int, List<LinkInfo>> {
        val result = LinkedHashMap<Int, MutableList<LinkInfo>>()
        for (pageIndex in 0 until pdf.numberOfPages) {
            val page = pdf.getPage(pageIndex)
            val frame = PageFrame(page)
            for (annotation in page.annotations) {
                val link = annotation as? PDAnnotationLink ?: continue
                val action = link.action
                val uri = (action as? PDActionURI)?.uri
                val destination = runCatching { link.destination ?: (action as? PDActionGoTo)?.destination }.getOrNull()
                val target = runCatching { pageIndex(pdf, destination) }.getOrNull()
                if (uri == null && target == null) continue
                result.getOrPut(pageIndex) { ArrayList() }.add(LinkInfo(link.rectangle?.let { frame.rectToView(it) } ?: emptyList(), uri, target?.first?.toUInt(), target?.second))
            }
        }
        return result
    }
}

internal object Attachments {
    fun list(pdf: PDDocument): List<AttachmentInfo> = specs(pdf).map { (name, spec) ->
        val file = spec.embeddedFile
        AttachmentInfo(name, spec.fileDescription, (file?.size ?: file?.length ?: 0).toLong())
    }

    /** The bytes of the file embedded under [name]. */
    fun data(pdf: PDDocument, name: String): ByteArray =
        specs(pdf).firstOrNull { it.first == name }?.second?.embeddedFile?.toByteArray() ?: throw IllegalArgumentException("no attachment $name")

    /** The embedded files' specifications by the names [list] gives them. */
    private fun specs(pdf: PDDocument): List<Pair<String, PDComplexFileSpecification>> {
        val tree = pdf.documentCatalog.names?.embeddedFiles ?: return emptyList()
        val result = ArrayList<Pair<String, PDComplexFileSpecification>>()
        fun walk(node: PDNameTreeNode<PDComplexFileSpecification>, depth: Int) {
            if (depth > 32) return
            node.names?.forEach { (key, spec) -> result.add((spec.fileUnicode ?: spec.filename ?: key) to spec) }
            node.kids?.forEach { walk(it, depth + 1) }
        }
        walk(tree, 0)
        return result
    }
}

internal object Pages {
    /** Quad points (TL, TR, BL, BR, on the shown page) as user space numbers. */
    fun quads(page: PDPage, quads: List<List<Double>>): FloatArray {
        val frame = PageFrame(page)
        val out = ArrayList<Float>()
        for (quad in quads) {
            for (i in 0 until quad.size / 2) {
                val p = frame.toUser(quad[2 * i].toFloat(), quad[2 * i + 1].toFloat())
                out.add(p[0]); out.add(p[1])
            }
        }
        return out.toFloatArray()
    }

    fun number(value: Any?): Float? = when (value) {
        is Number -> value.toFloat()
        is COSNumber -> value.floatValue()
        is String -> value.toFloatOrNull()
        else -> null
    }

    fun cosArray(values: FloatArray): COSArray = COSArray().apply { setFloatArray(values) }
}
