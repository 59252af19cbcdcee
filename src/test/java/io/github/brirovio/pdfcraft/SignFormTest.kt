package io.github.brirovio.pdfcraft

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDAction
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDActionGoTo
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDActionNamed
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageFitRectangleDestination
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDAcroForm
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDPushButton
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDSignatureField
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Form buttons' actions, signature fields, the signature pad and digital signing, clicked through the viewer (the engine stand-in does the PDF work). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class SignFormTest {
    @Before
    fun freshUiDispatcher() = Screen.freshUiDispatcher()

    private fun button(name: String, vararg words: String, action: (PDDocument) -> PDAction) =
        Screen.form(name, *words) { acro, pdf -> PDPushButton(acro).apply { partialName = "go"; widgets[0].action = action(pdf) } }

    /** Taps the open document's page [page] at the page point (x, y), once the viewer has told the tap from a double tap. */
    private fun Screen.tapPage(x: Float, y: Float, page: Int = 0): Screen = tapPage(page, x, y)

    /** Lets [steps] × 20 ms pass, on the clock and in real time. */
    private fun Screen.settle(steps: Int): Screen {
        repeat(steps) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) }
        return idle()
    }

    /** Waits for the open document's form fields. */
    private fun Screen.withWidgets(): Screen {
        waitFor { model.currentDocument()?.widgets?.isNotEmpty() == true }
        assertTrue(model.currentDocument()?.widgets.toString(), model.currentDocument()!!.widgets.isNotEmpty())
        return this
    }

    /** A button going to a rectangle of page 5 (FitR; engine stand-in: field_action) shows that page and flashes the rectangle (FieldActionContinuation). */
    @Test
    fun buttonGoingToARectangleShowsItsPageAndFlashesIt() {
        val file = button("gotorect", "One", "Two", "Three", "Four", "Five") { pdf ->
            val target = pdf.getPage(4)
            val top = target.mediaBox.height - 400f
            PDActionGoTo().apply { destination = PDPageFitRectangleDestination().apply { page = target; left = 50; bottom = (top - 80f).toInt(); right = 250; this.top = top.toInt() } }
        }
        val screen = Screen.open(file).withWidgets()
        val doc = screen.model.currentDocument()!!
        screen.tapPage(150f, 115f)
        var flash: unnamed.FlashHighlight? = null
        for (i in 0 until 1500) { flash = flash ?: doc.flash.value; if (flash != null) break; screen.settle(1) }
        assertEquals(4, flash!!.page)
        // The rectangle's top left corner is on screen.
        val y = Float.fromBits(doc.viewport.getPagePosition(50f, 400f, 4).toInt())
        assertTrue("$y", y >= 0f && y < screen.view().height)
        assertEquals(listOf(50f, 400f, 250f, 480f), flash.rect.toList())
    }

    /** A button with the named action NextPage (engine stand-in: field_action) moves one page on (FieldActionContinuation, PdfActionCoroutine kind 8). */
    @Test
    fun buttonWithTheNamedActionNextPageShowsTheNextPage() {
        val file = button("nextpage", "One", "Two", "Three", "Four", "Five") { PDActionNamed().apply { n = "NextPage" } }
        val screen = Screen.open(file).withWidgets()
        val doc = screen.model.currentDocument()!!
        val start = doc.viewport.findPageIndex()
        screen.tapPage(150f, 115f).waitFor { doc.viewport.findPageIndex() != start }
        assertEquals(start + 1, doc.viewport.findPageIndex())
    }

    /** The clickable control around the topmost node that shows [label]. */
    private fun Screen.control(label: String): SemanticsNode {
        var node: SemanticsNode? = find(label).last()
        while (node != null && !node.config.contains(SemanticsActions.OnClick)) node = node.parent
        return node!!
    }

    /** Signing goes through the engine stand-in (PdfBox-Android and BouncyCastle). */
    @Test
    fun signingTheFieldWithANewDigitalIdListsAValidSignatureOnceTrusted() {
        val file = Screen.form("signing", "Form") { acro, _ -> PDSignatureField(acro).apply { partialName = "sig" } }
        val screen = Screen.open(file).withWidgets()
        // A tap on the unsigned field shows its dialog, which offers signing.
        screen.tapPage(200f, 115f)
        assertTrue(screen.texts().toString(), screen.has("This signature field hasn't been signed."))
        // Its Sign button signs the field.
        screen.clickSign()
        screen.click("Create digital ID", topmost = true)
        screen.type("Your name", "Ann Signer").type("At least 8 characters", "1234567").type("Confirm password", "1234567")
        assertTrue(screen.has("Use at least 8 characters."))
        assertTrue(screen.control("Create digital ID").config.contains(SemanticsProperties.Disabled))
        screen.type("At least 8 characters", "12345678").type("Confirm password", "12345678")
        assertTrue(!screen.has("Use at least 8 characters."))
        screen.click("Create digital ID", topmost = true)
        screen.waitFor { screen.model.digitalIdState.value.list().isNotEmpty() && !screen.has("Create your own digital ID to sign documents on this device.") }
        assertTrue(screen.texts().toString(), screen.model.digitalIdState.value.list().isNotEmpty())
        screen.click("Ann Signer").type("Certificate password", "12345678").click("Digital signature", topmost = true)
        val doc = screen.model.currentDocument()!!
        screen.waitFor { doc.signatures.value.any { it.signed } && !doc.needsWriteBack }
        assertEquals(null, screen.model.signError.value)
        assertEquals(1, PDDocument.load(doc.file).use { it.signatureDictionaries.size })
        // A tap on the signed field opens the signatures panel: the engine checks the signature; a new
        // digital ID is not trusted yet, so it reads as valid once its certificate is trusted.
        screen.tapPage(200f, 115f)
        assertTrue(screen.texts().toString(), screen.has("Ann Signer") && screen.has("• The signer's identity is not trusted"))
        assertEquals("unknown", doc.signatures.value.single { it.signed }.status)
        screen.trustFirstSigner()
        screen.waitFor { doc.signatures.value.single { it.signed }.status == "valid" }
        assertEquals("valid", doc.signatures.value.single { it.signed }.status)
    }

    /** The unsigned field's dialog's Sign button, which opens the signing screen. */
    private fun Screen.clickSign(): Screen = click("Sign", topmost = true)

    /** In the signatures panel, the first entry's Trust button: its certificate is trusted. */
    private fun Screen.trustFirstSigner(): Screen = click("Trust")

    /** A one-page PDF with an unsigned signature field for each name, at 100,100-300,130, 100,200-300,230... (top-down). */
    private fun signatureFields(name: String, vararg fields: String): File {
        val file = Screen.pdf("Form", name = "$name.pdf")
        PDDocument.load(file).use { pdf ->
            val page = pdf.getPage(0)
            val acro = PDAcroForm(pdf).also { pdf.documentCatalog.acroForm = it }
            for ((i, field) in fields.withIndex()) {
                val signature = PDSignatureField(acro).apply { partialName = field }
                signature.widgets[0].apply { rectangle = PDRectangle(100f, page.mediaBox.height - 130f - 100f * i, 200f, 30f); this.page = page; page.annotations.add(this) }
                acro.fields.add(signature)
            }
            pdf.save(file)
        }
        return file
    }

    /** The open document, once the view model has the digital ID "Ann Signer" (password 12345678) made by the engine stand-in. */
    private fun Screen.withDigitalId(): unnamed.OpenDocument {
        model.createDigitalId("Ann Signer", "", "", "12345678")
        waitFor { model.digitalIdState.value.list().isNotEmpty() }
        return withWidgets().model.currentDocument()!!
    }

    /** Signs with "Ann Signer" on the signing screen, once the document has [count] signatures written back. */
    private fun Screen.sign(doc: unnamed.OpenDocument, count: Int) {
        click("Ann Signer").type("Certificate password", "12345678").click("Digital signature", topmost = true)
        waitFor { doc.signatures.value.count { it.signed } == count && !doc.needsWriteBack }
    }

    /** A second signature is added as an update of the signed file (engine stand-in: sign_document), so the first stays valid: both read as valid once trusted. */
    @Test
    fun secondSignatureLeavesTheFirstValid() {
        val screen = Screen.open(signatureFields("twice", "first", "second"))
        val doc = screen.withDigitalId()
        screen.tapPage(200f, 115f).clickSign().sign(doc, 1)
        screen.tapPage(200f, 215f).clickSign().sign(doc, 2)
        screen.tapPage(200f, 115f).trustFirstSigner()
        screen.waitFor { doc.signatures.value.all { it.status == "valid" } }
        assertEquals(listOf("valid", "valid"), doc.signatures.value.map { it.status })
    }

    /** A text box added after signing is saved on closing as an update of the signed file (engine stand-in: doc_close), so the home row shows its new size, the reopened file's signature reads as valid once trusted and the panel tells of the change. */
    @Test
    fun textBoxSavedAfterSigningLeavesTheSignatureValidAndThePanelTellsOfTheChange() {
        val file = signatureFields("changed", "sig")
        val screen = Screen.open(file)
        val doc = screen.withDigitalId()
        screen.tapPage(200f, 115f).clickSign().sign(doc, 1)
        screen.click("Text box").waitFor { doc.tools.currentTool() == unnamed.Tool.Text }
        screen.type("Your name", "Ann").click("OK").tapPage(200f, 300f).type("Text box", "Hello").click("OK")
        screen.waitFor { doc.comments.any { it.contents == "Hello" } }
        screen.activity.onBackPressedDispatcher.onBackPressed()
        screen.idle().click("Back").waitFor { screen.model.currentDocument() == null }
        screen.waitFor { screen.has(unnamed.formatFileSize(file.length()), substring = true) }
        assertTrue(screen.texts().toString(), screen.has(unnamed.formatFileSize(file.length()), substring = true))
        val again = Screen.open(file)
        val reopened = again.withWidgets().model.currentDocument()!!
        again.tapPage(200f, 115f).trustFirstSigner()
        again.waitFor { reopened.signatures.value.single { it.signed }.status == "valid" }
        assertEquals("valid", reopened.signatures.value.single { it.signed }.status)
        assertTrue(reopened.comments.toString(), reopened.comments.any { it.contents == "Hello" })
        assertTrue(again.texts().toString(), again.has(again.activity.getString(R.string.signature_disallowed_changes_list, ""), substring = true))
    }

    /** The signing screen's note says the document is signed in its own file, and so it is: the opened file holds the signature, and no other file is written beside it (engine stand-in: sign_document); once a letter of it is changed, its signature reads as changed. */
    @Test
    fun signingNoteSaysTheFileItselfIsSignedAndItIs() {
        val file = signatureFields("inplace", "sig")
        val screen = Screen.open(file)
        val doc = screen.withDigitalId()
        val files = file.parentFile!!.list()!!.toSet()
        screen.tapPage(200f, 115f).clickSign()
        assertTrue(screen.texts().toString(), screen.has(screen.activity.getString(R.string.signing_note)))
        screen.sign(doc, 1)
        assertEquals(files, file.parentFile!!.list()!!.toSet())
        assertEquals(1, PDDocument.load(file).use { it.signatureDictionaries.size })
        // One letter of the signed bytes changed, the length kept: the reopened file's signature entry says the document was changed.
        screen.click("Back").waitFor { screen.model.currentDocument() == null }
        file.writeBytes(String(file.readBytes(), Charsets.ISO_8859_1).replaceFirst("/T (sig)", "/T (sag)").toByteArray(Charsets.ISO_8859_1))
        val again = Screen.open(file).withWidgets().tapPage(200f, 115f)
        assertTrue(again.texts().toString(), again.has(again.activity.getString(R.string.signature_disallowed_changes)))
    }

    /** Fill & Sign's Signature (Sign's chooser) with nothing drawn yet: a tap opens the pad; the drawing is saved (SignatureSaveTask) and put where the page was tapped (engine stand-in: fill_sign_add). */
    @Test
    fun signatureDrawnOnThePadIsSavedAndPutWhereThePageWasTapped() {
        // Fill & Sign on the home screen asks for the document.
        val screen = Screen.launch()
        screen.waitFor { screen.model.engine() != null }.click("Fill & Sign")
        val picker = shadowOf(screen.activity).nextStartedActivityForResult
        shadowOf(screen.activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(Screen.pdf("Sign", name = "pad.pdf"))))
        screen.waitFor { screen.model.currentDocument()?.tools?.currentTool() == unnamed.Tool.FillSign }
        val doc = screen.model.currentDocument()!!
        screen.click("Sign").click("Signature").tapPage(200f, 300f)
        // The pad's drawing area lies between its title and its buttons.
        val pad = screen.roots().last() as android.view.View
        val top = screen.find("Signature").last().boundsInRoot.bottom
        val bottom = screen.find("Done").last().boundsInRoot.top
        screen.swipe(pad.width * 0.3f, (top + bottom) / 2, pad.width * 0.7f, (top + bottom) / 2 + 20f, pad)
        screen.click("Done", topmost = true).waitFor { doc.comments.isNotEmpty() }
        assertTrue(screen.model.signatureFiles.mainFile.exists())
        val stamp = doc.comments.single()
        assertTrue(stamp.toString(), stamp.fillSign && stamp.rect[0] < 200f && stamp.rect[2] > 200f && stamp.rect[1] < 300f && stamp.rect[3] > 300f)
    }
}
