package io.github.brirovio.pdfcraft

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import com.tom_roush.pdfbox.pdmodel.PDDocument
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The Edit tool's jobs, clicked through MainActivity, one class (one JVM) each: after one of these
 * tests a later test's screen in the same JVM no longer recomposes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class EditScreenTest {
    @Before
    fun setUp() = Screen.freshUiDispatcher()

    fun Screen.selectParagraph(): unnamed.Paragraph {
        val paragraph = model.paragraphs[0]!!.first()
        val r = paragraph.rect
        tapPage(0, (r[0] + r[2]) / 2, (r[1] + r[3]) / 2)
        waitFor { model.selectedParagraph.value != null }
        return model.selectedParagraph.value!!
    }
}

/** Paragraph text. */
class EditPagesTest : EditScreenTest() {
    /**
     * The engine stand-in replaces the paragraph (text_edit) and reads back what it wrote (text_paragraphs):
     * new words, then bold on, then bold off leave only the new words, not bold, in the saved file.
     */
    @Test
    fun paragraphEditedThreeTimesKeepsOnlyTheLastTextAndStyle() {
        val file = Screen.pdf("Hello")
        val screen = editPdf(file)
        assertEquals("Hello", screen.selectParagraph().text)
        screen.click("Paragraph text").type("Paragraph text", "Goodbye world").selectParagraph()
        for (bold in listOf(true, false)) screen.waitFor { screen.model.selectedParagraph.value?.text == "Goodbye world" }
            .click("Bold").waitFor { screen.model.selectedParagraph.value?.bold == bold }
        screen.click("Back").waitFor { screen.model.currentDocument() == null }
        val fonts = HashSet<String>()
        val text = com.tom_roush.pdfbox.pdmodel.PDDocument.load(file).use {
            object : com.tom_roush.pdfbox.text.PDFTextStripper() {
                override fun writeString(text: String, positions: MutableList<com.tom_roush.pdfbox.text.TextPosition>) {
                    positions.mapTo(fonts) { p -> p.font.name }
                    super.writeString(text, positions)
                }
            }.getText(it)
        }
        assertEquals("Goodbye world", text.split(Regex("\\s+")).filter { it.isNotEmpty() }.joinToString(" "))
        assertEquals(setOf("Helvetica"), fonts)
    }
}

/** Paragraph style. */
class EditBoldTest : EditScreenTest() {
    /**
     * The engine stand-in redraws the paragraph in the bold face (text_edit); the saved page uses a bold font,
     * and the one-line title, made bold and larger, is still one line.
     */
    @Test
    fun boldMakesTheParagraphBold() {
        val file = Screen.pdf("Amber mill ledger")
        val screen = editPdf(file)
        val size = screen.selectParagraph().also { assertTrue(!it.bold) }.size
        screen.click("Bold").waitFor { screen.model.selectedParagraph.value?.bold == true }
        screen.click("A+").waitFor { screen.model.selectedParagraph.value!!.size > size }
        screen.click("Back").waitFor { screen.model.currentDocument() == null }
        val text = com.tom_roush.pdfbox.pdmodel.PDDocument.load(file).use { com.tom_roush.pdfbox.text.PDFTextStripper().getText(it) }
        assertEquals(listOf("Amber mill ledger"), text.lines().filter { it.isNotBlank() }.map { it.trim() })
        val fonts = com.tom_roush.pdfbox.pdmodel.PDDocument.load(file).use { pdf ->
            val resources = pdf.getPage(0).resources
            resources.fontNames.map { resources.getFont(it).name }
        }
        assertTrue(fonts.toString(), fonts.any { it.contains("Bold") })
    }
}

/** Add image. */
class AddImageTest : EditScreenTest() {
    /** A gallery JPEG stored 40 x 20 with EXIF orientation 6 (turn 90°) lands upright: twice as high as wide (image_edit add in the engine stand-in). */
    @Test
    fun galleryImageLandsUprightAtTheTappedPoint() {
        val jpeg = File(RuntimeEnvironment.getApplication().cacheDir, "photo.jpg")
        jpeg.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        ExifInterface(jpeg.absolutePath).apply { setAttribute(ExifInterface.TAG_ORIENTATION, "6"); saveAttributes() }
        val screen = editPdf(Screen.pdf("Photo"))
        screen.click("Add image").tapPage(0, 150f, 150f).waitFor { screen.has("Gallery") }
        screen.click("Gallery")
        val started = shadowOf(screen.activity).nextStartedActivityForResult
        shadowOf(screen.activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(jpeg)))
        screen.waitFor { screen.imageRects().isNotEmpty() }
        val rect = screen.imageRects().single()
        assertEquals(150f, rect[0], 1f)
        assertEquals(150f, rect[1], 1f)
        assertEquals(2f, (rect[3] - rect[1]) / (rect[2] - rect[0]), 0.05f)
    }
}

/** Add text. */
class AddTextTest : EditScreenTest() {
    /** Add text puts the typed words at the tapped point (page_add_text in the engine stand-in): the page's text has them there. */
    @Test
    fun addTextPutsTheWordsAtTheTappedPoint() {
        val screen = editPdf(Screen.pdf("Title"))
        screen.click("Add text").tapPage(0, 150f, 200f).waitFor { screen.has("Text to add") }
        screen.type("Text to add", "Note").click("OK")
        val doc = screen.model.currentDocument()!!
        screen.waitFor { runBlocking { doc.engine.run { it.pageText(doc.id, 0) } }.contains("Note") }
        val words = runBlocking { doc.engine.call("text_paragraphs", mapOf("doc" to doc.id, "page" to 1)) }.getJSONArray("paragraphs")
        val note = (0 until words.length()).map { words.getJSONObject(it) }.single { it.getString("text") == "Note" }.getJSONArray("rect")
        assertEquals(150.0, note.getDouble(0), 2.0)
        assertTrue(note.toString(), note.getDouble(1) in 180.0..215.0)
    }
}

/** Answers the picker the app started last with [files]. */
internal fun Screen.pick(vararg files: File): Screen {
    val started = shadowOf(activity).nextStartedActivityForResult
    val data = Intent().setData(Uri.fromFile(files.first()))
    shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data)
    return idle()
}

/** "Edit PDF" on the Tools tab with [file] picked; the first page's paragraphs loaded. */
internal fun editPdf(file: File): Screen {
    val screen = Screen.launch().click("Tools").click("Edit PDF").pick(file)
    screen.waitFor { screen.model.paragraphs.containsKey(0) && screen.model.currentDocument()!!.viewport.contentWidth.floatValue > 0f }
    return screen
}

/** The first page's images as the engine reports them (page_images): left, top, right, bottom in page units. */
internal fun Screen.imageRects(): List<List<Float>> {
    val doc = model.currentDocument()!!
    val images = runBlocking { doc.engine.call("page_images", mapOf("doc" to doc.id, "page" to 1)) }.getJSONArray("images")
    return (0 until images.length()).map { i -> images.getJSONObject(i).getJSONArray("rect").let { r -> (0 until 4).map { r.getDouble(it).toFloat() } } }
}
