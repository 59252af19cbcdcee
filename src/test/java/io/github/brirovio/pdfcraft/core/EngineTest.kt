/*
 * These tests exercise MobileSession directly: opening files with and without a password, page
 * text, text bounds and text by range, rendering, comments through JSON commands sent with call,
 * form fields, merging, and creating a digital ID. The pdf helper writes each fixture with PdfBox
 * into the app's cache directory: one page per word, plus an optional AcroForm with one text field
 * and one check box, and optional encryption. JUnit creates a new instance for each test, so every
 * test gets its own session.
 */
package io.github.brirovio.pdfcraft.core

import android.app.Application
import android.net.Uri
import com.tom_roush.pdfbox.cos.COSDictionary
import com.tom_roush.pdfbox.cos.COSName
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.PDResources
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAppearanceDictionary
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAppearanceStream
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDAcroForm
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDCheckBox
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDTextField
import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The engine stand-in (stubs/, over PdfBox-Android) on small PDFs written here with PdfBox. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EngineTest {
    /**
     * A getter, so the cache directory is looked up again on each use.
     */
    private val dir get() = RuntimeEnvironment.getApplication().cacheDir
    private val session = MobileSession()

    /** One page per word, each word at (72, 700) in 24 pt Helvetica on a Letter page. */
    private fun pdf(name: String, vararg words: String, password: String? = null, form: Boolean = false): File {
        val file = File(dir, name)
        PDDocument().use { pdf ->
            for (word in words) {
                val page = PDPage(PDRectangle.LETTER)
                pdf.addPage(page)
                PDPageContentStream(pdf, page).use {
                    it.beginText(); it.setFont(PDType1Font.HELVETICA, 24f); it.newLineAtOffset(72f, 700f); it.showText(word); it.endText()
                }
            }
            if (form) {
                val acro = PDAcroForm(pdf).also { pdf.documentCatalog.acroForm = it }
                // The default appearance on the next line names font /Helv, which has to resolve
                // through these default resources.
                acro.defaultResources = PDResources().apply { put(COSName.getPDFName("Helv"), PDType1Font.HELVETICA) }
                acro.defaultAppearance = "/Helv 12 Tf 0 g"
                for (field in listOf(PDTextField(acro).apply { partialName = "name" }, PDCheckBox(acro).apply { partialName = "agree" })) {
                    acro.fields.add(field)
                    // The rectangle is set after the field is added, so acro.fields.size is 1 for
                    // the text field (y = 540) and 2 for the check box (y = 580). Both fields are
                    // 100 by 20 pt at x = 72.
                    field.widgets[0].apply { rectangle = PDRectangle(72f, 500f + 40 * acro.fields.size, 100f, 20f); page = pdf.getPage(0) }
                    pdf.getPage(0).annotations.add(field.widgets[0])
                }
                // The check box's states: "Yes" when checked, "Off" when not.
                val states = COSDictionary().apply { for (state in listOf("Yes", "Off")) setItem(state, PDAppearanceStream(pdf)) }
                // The normal appearance is a sub-dictionary of states, which gives the check box
                // an on state named "Yes" next to "Off".
                acro.fields[1].widgets[0].appearance = PDAppearanceDictionary().apply { cosObject.setItem(COSName.N, states) }
            }
            // "owner" is the owner password. The given password is the user password that opening
            // asks for.
            password?.let { pdf.protect(StandardProtectionPolicy("owner", it, AccessPermission())) }
            pdf.save(file)
        }
        return file
    }

    @Test
    fun openFindsPagesTextAndRendersIt() {
        val info = session.open(pdf("two.pdf", "Hello world", "Second").absolutePath, null)
        // A Letter page measures 612 by 792 pt.
        assertEquals(listOf(PageInfo(612f, 792f), PageInfo(612f, 792f)), info.pages)
        assertEquals("Second", session.pageText(info.id, 1).trim())
        // "Hello" was written from x = 72 with its baseline 92 pt below the top.
        val rect = session.textRects(info.id, TextRange(0u, 0u, 5u)).single()
        assertEquals(72f, rect[0], 2f)
        // The baseline lies at 792 - 700 = 92 pt from the top. The box must start above it and
        // reach below 80.
        assertTrue(rect[1] < 92f && rect[3] > 80f)
        // Characters 6 to 11 cover "world", so the range end is exclusive.
        assertEquals("world", session.textOf(info.id, TextRange(0u, 6u, 11u)))

        // At scale 0.5 the page renders as 612 x 0.5 = 306 by 792 x 0.5 = 396 pixels.
        val image = session.renderPage(info.id, 0u, 0.5f, null)
        assertEquals(306, image.width)
        assertEquals(396, image.height)
        // Each pixel takes four bytes, RGBA. A pixel counts as dark when its red byte is below
        // 128.
        fun dark(x: Int, y: Int) = (image.rgba[(y * image.width + x) * 4].toInt() and 0xff) < 128
        // At half scale the text starts at x = 36 and its baseline lies at y = 46, so rows 38 to
        // 46 cut through the glyphs.
        val inText = (36..90).sumOf { x -> (38..46).count { y -> dark(x, y) } }
        // Rows 200 to 208 lie far below the only line of text and must be blank.
        val belowText = (36..90).sumOf { x -> (200..208).count { y -> dark(x, y) } }
        assertTrue(inText > 20)
        assertEquals(0, belowText)
    }

    @Test
    fun passwordsAreAskedForAndChecked() {
        val path = pdf("locked.pdf", "Secret", password = "pw").absolutePath
        // With no password the session raises NeedsPassword, and with a wrong one it raises
        // WrongPassword.
        assertTrue(runCatching { session.open(path, null) }.exceptionOrNull() is MobileException.NeedsPassword)
        assertTrue(runCatching { session.open(path, "bad") }.exceptionOrNull() is MobileException.WrongPassword)
        assertEquals("Secret", session.pageText(session.open(path, "pw").id, 0).trim())
    }

    @Test
    fun commentsAreAddedDeletedAndSaved() {
        val file = pdf("comments.pdf", "Mark me")
        val id = session.open(file.absolutePath, null).id
        // Every command's JSON gets the document id as "doc".
        fun call(command: String, args: JSONObject) = session.call(command, args.put("doc", id.toLong()).toString())
        val r = session.textRects(id, TextRange(0u, 0u, 4u)).single()
        // The quad lists the corners top-left, top-right, bottom-left, bottom-right from the
        // bounds of "Mark".
        val quad = JSONArray(listOf(r[0], r[1], r[2], r[1], r[0], r[3], r[2], r[3]))
        // The command uses page 1 for the page that textRects called 0.
        repeat(2) { call("comment_add", JSONObject().put("page", 1).put("type", "highlight").put("color", "#FFFF00").put("quads", JSONArray().put(quad))) }
        assertEquals(listOf("Highlight", "Highlight"), session.comments(id).map { it.subtype })

        // The command's index is shifted by one from the 0-based index that comments() reports,
        // just as its page is.
        call("comment_delete", JSONObject().put("page", 1).put("index", session.comments(id)[0].index.toInt() + 1))
        assertEquals(1, session.comments(id).size)
        // Saving, closing and reopening shows that the deletion was written to the file.
        call("doc_save", JSONObject())
        session.close(id)
        assertEquals(1, session.comments(session.open(file.absolutePath, null).id).size)
    }

    @Test
    fun fieldsTakeNewValues() {
        val id = session.open(pdf("form.pdf", "Form", form = true).absolutePath, null).id
        // setField takes a string for the text field and a Boolean for the check box.
        session.setField(id, "name", "Ann")
        session.setField(id, "agree", true)
        val values = session.fieldValues(id)
        assertEquals("Ann", values["name"])
        assertTrue(session.widgets(id).single { it.field == "agree" }.on)
        session.setField(id, "agree", false)
        assertFalse(session.widgets(id).single { it.field == "agree" }.on)
    }

    @Test
    fun mergeAddsUpPages() {
        // Merging a two-page file with a three-page one gives 5 pages, and page index 2 is the
        // first page of the second file, "C".
        val merged = session.merge(listOf(Uri.fromFile(pdf("a.pdf", "A", "B")), Uri.fromFile(pdf("b.pdf", "C", "D", "E"))))
        val info = session.open(merged, null)
        assertEquals(5, info.pages.size)
        assertEquals("C", session.pageText(info.id, 2).trim())
    }

    @Test
    fun createdDigitalIdReadsBack() {
        val p12 = File(dir, "id.p12")
        // sign_id_create writes a PKCS#12 file to the given path, protected by the given password.
        session.call("sign_id_create", JSONObject().put("name", "Ann Example").put("email", "ann@example.com")
            .put("password", "secret123").put("path", p12.absolutePath).toString())
        val id = digitalIdInfo(p12.absolutePath, "secret123")
        assertEquals("Ann Example", id.name)
        assertTrue(id.selfSigned)
        // Reading the ID back with the wrong password raises WrongPassword.
        assertTrue(runCatching { digitalIdInfo(p12.absolutePath, "nope") }.exceptionOrNull() is MobileException.WrongPassword)
    }
}
