package io.github.brirovio.pdfcraft

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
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

    /** Clicks the button without a label (an icon) beside [label], else the last one in its window. */
    private fun Screen.clickIcon(label: String) {
        icon(label).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** The button without a label (an icon) beside [label], else the last one in its window. */
    private fun Screen.icon(label: String): SemanticsNode {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        val window = roots().map { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .last { nodes -> nodes.any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true } }
        val icons = window.filter {
            it.config.contains(SemanticsActions.OnClick) && it.config.getOrNull(SemanticsProperties.ContentDescription) == null &&
                !it.config.contains(SemanticsActions.SetText) && it.children.none { c -> c.config.contains(SemanticsProperties.Text) }
        }
        // The one in the row of the label, else the last.
        val row = window.first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true }.boundsInRoot
        return icons.lastOrNull { it.boundsInRoot.top < row.bottom && it.boundsInRoot.bottom > row.top } ?: icons.last()
    }

    /** A digital ID file (.p12, made by the engine stand-in) imported from the signing screen: a wrong password is refused, the right one keeps it. */
    @Test
    fun importedDigitalIdNeedsItsPassword() {
        val screen = Screen.open(form("import"))
        screen.waitFor { screen.model.currentDocument()!!.widgets.isNotEmpty() }
        val p12 = File(screen.activity.cacheDir, "ann.p12")
        runBlocking { screen.model.engine()!!.call("sign_id_create", mapOf("name" to "Ann Signer", "password" to "12345678", "path" to p12.absolutePath)) }
        screen.tapPage(200f, 230f).clickIcon("This signature field hasn't been signed.")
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
