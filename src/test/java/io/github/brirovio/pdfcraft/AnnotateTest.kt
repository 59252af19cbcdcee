package io.github.brirovio.pdfcraft

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.tom_roush.pdfbox.cos.COSDictionary
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAppearanceDictionary
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAppearanceEntry
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAppearanceStream
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDAcroForm
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDCheckBox
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDSignatureField
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDTerminalField
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.ColorPalette
import unnamed.ColorValue
import unnamed.Tool

/** Comments, forms, Fill & Sign and digital IDs, each job clicked through the viewer (the engine stand-in does the PDF work). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class AnnotateTest {
    @Before
    fun freshUiDispatcher() = Screen.freshUiDispatcher()

    /** Taps the open document's page [page] at the page point (x, y), once the viewer has told the tap from a double tap. */
    private fun Screen.tapPage(x: Float, y: Float, page: Int = 0): Screen = tapPage(page, x, y)

    /** Lets half a second pass, on the clock and in real time (for delays on other threads). */
    private fun Screen.settle(): Screen {
        repeat(25) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) }
        return idle()
    }

    /** The comment [Screen.commented] puts on the page, opened by a tap on it. */
    private fun openComment(name: String): Screen {
        val screen = Screen.open(Screen.commented(name))
        screen.waitFor { screen.model.currentDocument()!!.comments.isNotEmpty() }
        return screen.tapPage(150f, 125f)
    }

    private fun Screen.comments() = model.currentDocument()!!.comments

    @Test
    fun replyOkShowsInTheThread() {
        val screen = openComment("reply")
        assertTrue(screen.texts().toString(), screen.has("Reply") && !screen.has("OK"))
        screen.type("Reply", "ok").click("Send")
        screen.waitFor { screen.comments().any { it.replyTo == "annot-1-1" } }
        assertEquals(listOf("ok"), screen.comments().filter { it.replyTo != null }.map { it.contents })
        assertTrue(screen.texts().toString(), screen.has("ok"))
    }

    @Test
    fun pickedSwatchColoursTheComment() {
        val screen = openComment("colour")
        fun unlabeled() = screen.nodes().filter {
            it.config.contains(SemanticsActions.OnClick) && !it.config.contains(SemanticsProperties.ContentDescription) &&
                it.children.none { c -> c.config.contains(SemanticsProperties.Text) } && !it.config.contains(SemanticsProperties.EditableText)
        }
        // The swatch stands in the row of previous and next.
        val row = screen.find("Next comment").single().boundsInRoot.top
        unlabeled().single { it.boundsInRoot.top == row }.config[SemanticsActions.OnClick].action!!.invoke()
        screen.settle()
        // The palette's swatches, in its order, in the row that scrolls sideways.
        val swatches = unlabeled().filter { generateSequence(it.parent) { p -> p.parent }.any { p -> p.config.contains(SemanticsProperties.HorizontalScrollAxisRange) } }
        val colours = ColorPalette.palette.map { Color(ColorValue.unbox(it.first!!).toULong()).toArgb() and 0xFFFFFF }
        val pick = colours.indexOfFirst { it != 0xFF0000 }
        swatches[pick].config[SemanticsActions.OnClick].action!!.invoke()
        screen.waitFor { screen.comments().single().color?.toInt() == colours[pick] }
        assertEquals(colours[pick], screen.comments().single().color?.toInt())
    }

    /** A one-page PDF whose form has a check box "agree" at 100,100-120,120 and a signature field "sig" at 100,200-300,260 (top-down). */
    private fun form(name: String): File {
        val file = Screen.pdf("Form", name = "$name.pdf")
        PDDocument.load(file).use { pdf ->
            val page = pdf.getPage(0)
            val height = page.mediaBox.height
            val acro = PDAcroForm(pdf).also { pdf.documentCatalog.acroForm = it }
            fun place(field: PDTerminalField, left: Float, top: Float, width: Float, h: Float) {
                val widget = field.widgets[0]
                widget.rectangle = PDRectangle(left, height - top - h, width, h)
                widget.page = page
                page.annotations.add(widget)
                acro.fields.add(field)
            }
            val box = PDCheckBox(acro).apply { partialName = "agree" }
            val states = COSDictionary()
            for (state in listOf("Yes", "Off")) states.setItem(state, PDAppearanceStream(pdf).apply { bBox = PDRectangle(20f, 20f) })
            box.widgets[0].appearance = PDAppearanceDictionary().apply { setNormalAppearance(PDAppearanceEntry(states)) }
            place(box, 100f, 100f, 20f, 20f)
            place(PDSignatureField(acro).apply { partialName = "sig" }, 100f, 200f, 200f, 60f)
            pdf.save(file)
        }
        return file
    }

    private fun Screen.widget(name: String) = model.currentDocument()!!.widgets.single { it.field == name }

    @Test
    fun checkBoxTappedTwiceTurnsOnThenOff() {
        val screen = Screen.open(form("checkbox"))
        screen.waitFor { screen.model.currentDocument()!!.widgets.isNotEmpty() }
        assertEquals(false, screen.widget("agree").on)
        screen.tapPage(110f, 110f).waitFor { screen.widget("agree").on }
        assertEquals(true, screen.widget("agree").on)
        screen.tapPage(110f, 110f).waitFor { !screen.widget("agree").on }
        assertEquals(false, screen.widget("agree").on)
    }

    /** A digital ID file (.p12, made by the engine stand-in) imported from the signing screen: a wrong password is refused, the right one keeps it. */
    @Test
    fun importedDigitalIdNeedsItsPassword() {
        val screen = Screen.open(form("import"))
        screen.waitFor { screen.model.currentDocument()!!.widgets.isNotEmpty() }
        val p12 = File(screen.activity.cacheDir, "ann.p12")
        runBlocking { screen.model.engine()!!.call("sign_id_create", mapOf("name" to "Ann Signer", "password" to "12345678", "path" to p12.absolutePath)) }
        screen.tapPage(200f, 230f).click("Sign")
        screen.click("Import digital ID")
        val picker = shadowOf(screen.activity).nextStartedActivityForResult
        shadowOf(screen.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(p12)))
        screen.waitFor { screen.has("Certificate password") && screen.has("Import") }
        screen.type("Certificate password", "wrong-password").click("Import").settle()
        assertTrue(screen.model.digitalIdState.value.list().isEmpty() && screen.model.importRequest.value != null)
        screen.type("Certificate password", "12345678").click("Import")
        screen.waitFor { screen.model.digitalIdState.value.list().isNotEmpty() }
        assertEquals(listOf("Ann Signer"), screen.model.digitalIdState.value.list().map { it.name })
        assertEquals(null, screen.model.importRequest.value)
    }

    /** The home screen's Fill & Sign opens the picked file with the tool; a tap asks for a text and puts it (engine stand-in: fill_sign_add). */
    @Test
    fun fillAndSignTextIsPutWhereThePageIsTapped() {
        val file = Screen.pdf("Fill", name = "fill.pdf")
        val screen = Screen.launch()
        screen.waitFor { screen.model.engine() != null }.click("Fill & Sign")
        val picker = shadowOf(screen.activity).nextStartedActivityForResult
        shadowOf(screen.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        screen.waitFor { screen.model.currentDocument()?.tools?.currentTool() == Tool.FillSign }
        screen.tapPage(200f, 300f).type("Text", "Ann").click("OK")
        screen.waitFor { screen.comments().any { it.fillSign } }
        val mark = screen.comments().single { it.fillSign }
        assertEquals("Ann", mark.contents)
        assertTrue(mark.rect[0] in 190f..210f && mark.rect[1] in 280f..320f)
    }
}

/** MainActivity with [file] picked from the home screen's Fill & Sign, open with the tool once the page is drawn. */
private fun fillSign(file: File): Screen {
    val screen = Screen.launch()
    screen.waitFor { screen.model.engine() != null }.click("Fill & Sign")
    val picker = shadowOf(screen.activity).nextStartedActivityForResult
    shadowOf(screen.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    return screen.waitFor { screen.model.currentDocument()?.let { it.tools.currentTool() == Tool.FillSign && synchronized(it.renderer.lock) { it.renderer.bitmaps.isNotEmpty() } } == true }
}

/**
 * The brightness (0 to 255) of each pixel the viewer shows over the rectangle [left, top, right, bottom] of the first page,
 * once the page is drawn for the document as it now is.
 */
private fun Screen.pixelsOver(left: Float, top: Float, right: Float, bottom: Float): List<Int> {
    val doc = model.currentDocument()!!
    waitFor { synchronized(doc.renderer.lock) { doc.renderer.bitmaps.containsKey(0 to doc.info().generation.toLong()) } }
    val view = view()
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    fun at(x: Float, y: Float) = doc.viewport.getPagePosition(x, y, 0).let { Float.fromBits((it shr 32).toInt()).toInt() to Float.fromBits(it.toInt()).toInt() }
    val (x0, y0) = at(left, top)
    val (x1, y1) = at(right, bottom)
    return (y0..y1).flatMap { y -> (x0..x1).map { x -> bitmap.getPixel(x, y).let { (android.graphics.Color.red(it) + android.graphics.Color.green(it) + android.graphics.Color.blue(it)) / 3 } } }
}

/** Fill & Sign marks and comments as the viewer draws them: the page is drawn anew after an edit, with the mark's content. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1200dp-xxhdpi")
class FillSignRedrawTest {
    @Before
    fun freshUiDispatcher() = Screen.freshUiDispatcher()

    /** A check mark put with Fill & Sign (engine stand-in: fill_sign_add) shows at once: the white page under it turns dark. */
    @Test
    fun checkMarkOnAWhitePageShowsAtOnce() {
        val screen = fillSign(Screen.pdf("Mark", name = "redraw.pdf"))
        assertTrue(screen.pixelsOver(294f, 394f, 306f, 406f).min() > 200)
        screen.click("Check mark").tapPage(0, 300f, 400f)
        screen.waitFor { screen.model.currentDocument()!!.comments.isNotEmpty() }
        assertTrue(screen.pixelsOver(294f, 394f, 306f, 406f).min() < 100)
    }

    /** The text typed for the mark (engine stand-in: fill_sign_add) shows dark on the light page: its box is no solid bar. */
    @Test
    fun textMarkShowsItsTextOnThePage() {
        val screen = fillSign(Screen.pdf("Text", name = "textmark.pdf"))
        // The prompt for the text shows once the tap is told from a double tap.
        screen.tapPage(0, 200f, 400f).waitFor { screen.has("OK") }.type("Text", "Ann").click("OK")
        screen.waitFor { screen.model.currentDocument()!!.comments.isNotEmpty() }
        val rect = screen.model.currentDocument()!!.comments.single().rect
        val pixels = screen.pixelsOver(rect[0], rect[1], rect[2], rect[3])
        assertTrue("${pixels.min()} ${pixels.average()}", pixels.min() < 100 && pixels.average() > 180)
    }

    /**
     * A word highlighted from the selection menu keeps its dark text under the highlight's colour, and a voice note
     * recorded with the Comment tool shows at its place (engine stand-in: comment_add and the page drawn anew).
     */
    @Test
    fun highlightedWordStaysReadableAndAVoiceNoteShows() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val screen = Screen.open(Screen.pdf("Quarterly", name = "marked.pdf"))
        val doc = screen.model.currentDocument()!!
        screen.tapPage(0, 100f, doc.info().pages[0].height - 708f, holdMillis = 600).waitFor { doc.selection.current() != null }
        screen.click("Highlight", topmost = true).waitFor { doc.comments.any { it.subtype == "Highlight" } }
        // The middle of the word: dark text on the highlight's colour, no white page left.
        val (l, t, r, b) = doc.comments.single().rect
        val pixels = screen.pixelsOver(l + (r - l) / 4, t + (b - t) / 3, r - (r - l) / 4, b - (b - t) / 3)
        assertTrue("${pixels.min()} ${pixels.max()}", pixels.min() < 100 && pixels.max() < 250)
        val before = screen.pixelsOver(202f, 302f, 208f, 308f)
        screen.click("Note").waitFor { doc.tools.currentTool() == Tool.Comment }.click("Cancel")
        screen.tapPage(0, 200f, 300f, 50).waitFor { screen.has("Recording a voice note…") }
        screen.click("Stop").waitFor { doc.comments.any { it.subtype == "Sound" } }
        assertNotEquals(before, screen.pixelsOver(202f, 302f, 208f, 308f))
    }
}
