package io.github.brirovio.pdfcraft

import android.app.Activity
import android.content.Intent
import android.net.Uri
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
        screen.waitFor { screen.model.paragraphs[0]?.isNotEmpty() == true && screen.model.currentDocument()!!.viewport.contentWidth.floatValue > 0f }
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
}
