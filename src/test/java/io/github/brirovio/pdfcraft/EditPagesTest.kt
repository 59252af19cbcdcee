package io.github.brirovio.pdfcraft

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.exifinterface.media.ExifInterface
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import java.io.File
import unnamed.MoreMenuAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The Edit tool and the pages jobs (organize grid, insert pages), clicked through MainActivity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditPagesTest {
    @Before
    fun setUp() = Screen.freshUiDispatcher()

    /** Answers the picker the app started last with [files]. */
    private fun Screen.pick(vararg files: File): Screen {
        val started = shadowOf(activity).nextStartedActivityForResult
        val data = Intent().setData(Uri.fromFile(files.first()))
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data)
        return idle()
    }

    @Test
    fun organizeGridShowsEveryPageAndATapGoesToIt() {
        val screen = Screen.launch().click("Tools").click("Organize pages").pick(Screen.pdf("One", "Two", "Three"))
        screen.waitFor { screen.has("Page 3") }
        val labels = screen.texts()
        assertTrue(labels.containsAll(listOf("1", "2", "3", "Page 1", "Page 2", "Page 3")))
        screen.click("Page 3").waitFor { screen.model.sheet.value == null }
        assertEquals(2, screen.model.currentDocument()!!.viewport.findPageIndex())
    }

    @Test
    fun insertPagesPutsThePickedPdfAfterTheCurrentPage() {
        val file = Screen.pdf("One", "Two", "Three")
        val screen = Screen.open(file)
        val doc = screen.model.currentDocument()!!
        // The more menu's "Insert pages" (the viewer's toolbar draws that menu; it is not on this branch).
        MoreMenuAction(screen.model, doc, doc.settings, 4).invoke()
        screen.pick(Screen.pdf("Extra", "Added"))
        screen.waitFor { doc.pageCount() == 5 }
        val engine = doc.engine
        val texts = (0 until 5).map { page -> kotlinx.coroutines.runBlocking { engine.run { it.pageText(doc.id, page) } }.trim() }
        assertEquals(listOf("One", "Extra", "Added", "Two", "Three"), texts)
    }

    /** Taps the page at (x, y) in page units. */
    private fun Screen.tapPage(page: Int, x: Float, y: Float): Screen {
        val packed = model.currentDocument()!!.viewport.getPagePosition(x, y, page)
        return touch(java.lang.Float.intBitsToFloat((packed ushr 32).toInt()), java.lang.Float.intBitsToFloat(packed.toInt()))
    }

    /** "Edit PDF" on the Tools tab with [file] picked; the first page's paragraphs loaded. */
    private fun editPdf(file: File): Screen {
        val screen = Screen.launch().click("Tools").click("Edit PDF").pick(file)
        screen.waitFor { screen.model.paragraphs.containsKey(0) && screen.model.currentDocument()!!.viewport.contentWidth.floatValue > 0f }
        return screen
    }

    private fun Screen.selectParagraph(): unnamed.Paragraph {
        val paragraph = model.paragraphs[0]!!.first()
        val r = paragraph.rect
        tapPage(0, (r[0] + r[2]) / 2, (r[1] + r[3]) / 2)
        waitFor { model.selectedParagraph.value != null }
        return model.selectedParagraph.value!!
    }

    /** The engine stand-in redraws the paragraph (text_edit); the saved file holds the new words. */
    @Test
    fun paragraphTextChangeReachesTheSavedFile() {
        val file = Screen.pdf("Hello")
        val screen = editPdf(file)
        assertEquals("Hello", screen.selectParagraph().text)
        screen.click("Paragraph text").type("Paragraph text", "Goodbye world").click("Done")
        screen.click("Back").waitFor { screen.model.currentDocument() == null }
        val text = com.tom_roush.pdfbox.pdmodel.PDDocument.load(file).use { com.tom_roush.pdfbox.text.PDFTextStripper().getText(it) }
        assertTrue(text, text.contains("Goodbye") && text.contains("world"))
    }

    /** The engine stand-in redraws the paragraph in the bold face (text_edit); the saved page uses a bold font. */
    @Test
    fun boldMakesTheParagraphBold() {
        val file = Screen.pdf("Plain")
        val screen = editPdf(file)
        assertTrue(!screen.selectParagraph().bold)
        val doc = screen.model.currentDocument()!!
        val before = doc.info().generation
        screen.click("Bold").waitFor { doc.info().generation != before }
        screen.click("Back").waitFor { screen.model.currentDocument() == null }
        val fonts = com.tom_roush.pdfbox.pdmodel.PDDocument.load(file).use { pdf ->
            val resources = pdf.getPage(0).resources
            resources.fontNames.map { resources.getFont(it).name }
        }
        assertTrue(fonts.toString(), fonts.any { it.contains("Bold") })
    }

    /** Drags from (x, y) of the activity's Compose view by (dx, dy), in ten moves. */
    private fun Screen.drag(x: Float, y: Float, dx: Float, dy: Float): Screen {
        val view = roots().first() as View
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0))
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y + dy, 0))
        return idle()
    }

    /** The first page's images as the engine reports them (page_images): left, top, right, bottom in page units. */
    private fun Screen.imageRects(): List<List<Float>> {
        val doc = model.currentDocument()!!
        val images = runBlocking { doc.engine.call("page_images", mapOf("doc" to doc.id, "page" to 1)) }.getJSONArray("images")
        return (0 until images.length()).map { i -> images.getJSONObject(i).getJSONArray("rect").let { r -> (0 until 4).map { r.getDouble(it).toFloat() } } }
    }

    /** View pixels per page unit on the first page. */
    private fun Screen.unitPx(): Float {
        val layout = model.currentDocument()!!.viewport
        return java.lang.Float.intBitsToFloat((layout.getPagePosition(100f, 0f, 0) ushr 32).toInt()) - java.lang.Float.intBitsToFloat((layout.getPagePosition(0f, 0f, 0) ushr 32).toInt())
    }

    /** The engine stand-in moves and turns the image (image_edit move, rotate). */
    @Test
    fun imageMovesByTheDragAndRotates() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "image.pdf")
        PDDocument().use { pdf ->
            val page = PDPage().also { pdf.addPage(it) }
            val image = LosslessFactory.createFromImage(pdf, Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.BLUE) })
            PDPageContentStream(pdf, page).use { it.drawImage(image, 100f, 500f, 100f, 50f) }
            pdf.save(file)
        }
        val screen = editPdf(file)
        val before = screen.imageRects().single()
        screen.tapPage(0, (before[0] + before[2]) / 2, (before[1] + before[3]) / 2).waitFor { screen.model.selectedImage.value != null }
        val unit = screen.unitPx() / 100f
        val center = screen.model.currentDocument()!!.viewport.getPagePosition((before[0] + before[2]) / 2, (before[1] + before[3]) / 2, 0)
        screen.drag(java.lang.Float.intBitsToFloat((center ushr 32).toInt()), java.lang.Float.intBitsToFloat(center.toInt()), 120f, 0f)
        screen.waitFor { screen.imageRects().single()[0] > before[0] + 1f }
        val moved = screen.imageRects().single()
        val slop = ViewConfiguration.get(screen.activity).scaledTouchSlop / unit
        assertEquals(before[0] + 120f / unit, moved[0], slop + 1f)
        assertEquals(before[1], moved[1], 1f)
        screen.click("Rotate").waitFor { screen.imageRects().single().let { it[3] - it[1] > it[2] - it[0] } }
        val turned = screen.imageRects().single()
        assertEquals(before[2] - before[0], turned[3] - turned[1], 1f)
        assertEquals(before[3] - before[1], turned[2] - turned[0], 1f)
    }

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
