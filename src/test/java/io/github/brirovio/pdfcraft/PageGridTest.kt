package io.github.brirovio.pdfcraft

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Pages jobs (organize grid, insert pages), one class (one JVM) each: after one of these tests a
 * later test's screen in the same JVM no longer recomposes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class PagesScreenTest {
    @Before
    fun setUp() = Screen.freshUiDispatcher()
}

/** The organize grid. */
class PageGridTest : PagesScreenTest() {
    @Test
    fun organizeGridShowsEveryPageAndATapGoesToIt() {
        val screen = Screen.launch().click("Tools").click("Organize pages").pick(Screen.pdf("One", "Two", "Three"))
        screen.waitFor { screen.has("Page 3") }
        val labels = screen.texts()
        assertTrue(labels.toString(), labels.containsAll(listOf("1", "2", "3", "Page 1", "Page 2", "Page 3")))
        screen.click("Page 3").waitFor { screen.model.sheet.value == null }
        assertEquals(2, screen.model.currentDocument()!!.viewport.findPageIndex())
    }
}

/** The organize grid's selection. */
class PageSelectionTest : PagesScreenTest() {
    /**
     * The grid's selection menu rotates a page, then deletes the two pages tapped after it (page_rotate and
     * page_delete in the engine stand-in): taps after a change select in the new selection.
     */
    @Test
    fun pagesSelectedAfterARotateAreDeletedFromTheGrid() {
        val screen = Screen.launch().click("Tools").click("Organize pages").pick(Screen.pdf("One", "Two", "Three"))
        screen.waitFor { screen.has("Page 3") }
        val doc = screen.model.currentDocument()!!
        val page = doc.info().pages[0]
        screen.click("Select").click("Page 1").click("Rotate").waitFor { doc.info().pages[0].width == page.height }
        screen.click("Page 2").click("Page 3").click("Delete").waitFor { doc.pageCount() == 1 }
        assertEquals("One", runBlocking { doc.engine.run { it.pageText(doc.id, 0) } }.filterNot { it.isWhitespace() })
    }
}

/** Insert pages from a file. */
class InsertPagesTest : PagesScreenTest() {
    @Test
    fun insertPagesPutsThePickedPdfAfterTheCurrentPage() {
        val file = Screen.pdf("One", "Two", "Three")
        val screen = Screen.open(file)
        val doc = screen.model.currentDocument()!!
        screen.click("More options").waitFor { screen.has("Insert pages") }
        screen.click("Insert pages").pick(Screen.pdf("Extra", "Added"))
        screen.waitFor { doc.pageCount() == 5 }
        val engine = doc.engine
        val texts = (0 until 5).map { page -> kotlinx.coroutines.runBlocking { engine.run { it.pageText(doc.id, page) } }.trim() }
        assertEquals(listOf("One", "Extra", "Added", "Two", "Three"), texts)
    }
}
