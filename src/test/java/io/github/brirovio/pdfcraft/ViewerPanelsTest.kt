package io.github.brirovio.pdfcraft

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.ui.semantics.SemanticsProperties
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem
import android.os.Looper
import java.io.File
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.LayoutMode
import unnamed.PanelType
import io.github.brirovio.pdfcraft.Viewer.page
import io.github.brirovio.pdfcraft.Viewer.menu

/**
 * The viewer's go-to dialog, page slider, side panels and view options, clicked through
 * MainActivity.
 */
internal object Viewer {
    fun Screen.page() = model.currentDocument()!!.viewport.findPageIndex()

    /** The viewer open on a PDF of three pages, once its top bar shows. */
    fun open(name: String, file: File = Screen.pdf("One", "Two", "Three", name = name)): Screen {
        Screen.freshUiDispatcher()
        val screen = Screen.open(file)
        return screen.waitFor { screen.has("1 / 3") }
    }

    /** Opens the top bar's "more" menu and picks [item] in it ("View" opens the view options, "Contents" the outline and bookmarks). */
    fun Screen.menu(item: String): Screen = click("More options").click(item)
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ViewerGoToTest {
    @Test
    fun goToDialogRefusesPagesOutsideTheDocumentAndJumpsToTheLast() {
        val screen = Viewer.open("goto.pdf")
        val prompt = "Enter a page number from 1 to 3"
        screen.click("1 / 3")
        assertTrue(screen.has(prompt))
        for (wrong in listOf("0", "4")) {
            screen.type("Page number", wrong).click("OK")
            assertTrue(screen.has(prompt))
            assertEquals(0, screen.page())
        }
        screen.type("Page number", "3").click("OK")
        assertEquals(2, screen.page())
        assertTrue(!screen.has(prompt))
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ViewerSliderTest {
    @Test
    fun sliderShowsThePageAfterAJump() {
        val screen = Viewer.open("slider.pdf")
        screen.click("1 / 3").type("Page number", "2").click("OK")
        assertEquals(1, screen.page())
        // The scrollbar thumb describes itself as "page / count" while it shows after the jump.
        fun thumb() = screen.find("2 / 3").any { it.config.contains(SemanticsProperties.ContentDescription) }
        assertTrue(screen.waitFor { thumb() }.let { thumb() })
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ViewerPanelsTest {
    @Test
    fun viewOptionsSwitchToSinglePageAndTheChoiceStaysWhenTheDocumentOpensAgain() {
        val screen = Viewer.open("views.pdf")
        assertEquals(LayoutMode.Continuous, screen.model.currentDocument()!!.viewport.getLayoutMode())
        val renderer = screen.model.currentDocument()!!.renderer
        fun widths() = synchronized(renderer.lock) { renderer.bitmaps.values.map { it.width } }
        val width = screen.waitFor { widths().isNotEmpty() }.let { widths().max() }
        screen.menu("View").click("Single page")
        assertEquals(LayoutMode.SinglePage, screen.model.currentDocument()!!.viewport.getLayoutMode())
        // The page fits the screen's height now: it is drawn anew at that smaller scale.
        assertTrue(screen.waitFor { widths().min() < width }.let { widths().min() < width })
        // The first Back closes the view options, the second the document.
        screen.click("Back", topmost = true).click("Back").waitFor { screen.model.currentDocument() == null }
        screen.click("views").waitFor { screen.has("1 / 3") }
        assertEquals(LayoutMode.SinglePage, screen.model.currentDocument()!!.viewport.getLayoutMode())
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ViewerOutlineTest {
    @Test
    fun outlinePanelListsTheEntriesAndJumpsToOne() {
        // The outline is read by the engine stand-in (PdfBox) from the file's document outline.
        val file = Screen.pdf("One", "Two", "Three", name = "outline.pdf")
        PDDocument.load(file).use { pdf ->
            val outline = PDDocumentOutline()
            for ((title, page) in listOf("Opening" to 0, "Closing" to 2)) {
                outline.addLast(PDOutlineItem().apply { this.title = title; setDestination(pdf.getPage(page)) })
            }
            pdf.documentCatalog.documentOutline = outline
            pdf.save(file)
        }
        val screen = Viewer.open("outline.pdf", file).menu("Contents")
        screen.waitFor { screen.has("Closing") }
        assertTrue(screen.has("Opening"))
        screen.click("Closing")
        assertEquals(2, screen.page())
        assertEquals(PanelType.None, screen.model.currentDocument()!!.tools.getPanel())
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ViewerBookmarksTest {
    @Test
    fun bookmarkAddedFromTheEmptyBookmarksTabIsListedThere() {
        val screen = Viewer.open("marks.pdf")
        screen.menu("Contents").click("Bookmarks")
        assertTrue(screen.has("No bookmarks yet"))
        screen.click("Add bookmark").waitFor { screen.has("Page 1") }
        assertFalse(screen.has("No bookmarks yet"))
        assertTrue(screen.has("Page 1"))
    }
}

/** Night mode, in a class of its own. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ViewerNightModeTest {
    /** The brightness (0 to 255) of the middle of the viewer, where the first page shows. */
    private fun Screen.middle(): Int {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val pixel = bitmap.getPixel(view.width / 2, view.height / 3)
        return (Color.red(pixel) + Color.green(pixel) + Color.blue(pixel)) / 3
    }

    @Test
    fun nightModeInvertsThePage() {
        Screen.freshUiDispatcher()
        val screen = Screen.open(Screen.pdf("One", name = "night.pdf"))
        fun rendered() = screen.model.currentDocument()!!.renderer.let { synchronized(it.lock) { it.bitmaps.size } }
        screen.waitFor { rendered() > 0 }.idle()
        val day = screen.middle()
        // Back closes the view options over the page.
        screen.menu("View").click("Night mode").click("Back", topmost = true)
        val night = screen.middle()
        assertTrue("day $day", day > 200)
        assertEquals(255.0 - day, night.toDouble(), 8.0)
    }
}

/** Double tap zooms in around the tap and back out, in a class of its own (one open document a JVM). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ViewerZoomTest {
    @Test
    fun doubleTapZoomsInAndBackOut() {
        val screen = Viewer.open("zoom.pdf")
        val layout = screen.model.currentDocument()!!.viewport
        val view = screen.activity.window.decorView
        fun doubleTap(): Float {
            // The second tap comes 100 ms after the first (a double tap needs at least 40 ms between them).
            screen.touch(view.width / 2f, view.height / 2f)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            screen.touch(view.width / 2f, view.height / 2f)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            return screen.idle().let { layout.zoom.floatValue }
        }
        assertEquals(1f, layout.zoom.floatValue, 0.01f)
        assertEquals(2f, doubleTap(), 0.01f)
        assertEquals(1f, doubleTap(), 0.01f)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ViewerBookmarkMenuTest {
    @Test
    fun bookmarkRowMenuRemovesThatBookmarkNotTheCurrentPages() {
        val screen = Viewer.open("unmark.pdf")
        val doc = screen.model.currentDocument()!!
        doc.viewport.jumpToPage(2, null)
        screen.waitFor { screen.page() == 2 }.menu("Bookmark this page")
        doc.viewport.jumpToPage(0, null)
        screen.waitFor { screen.page() == 0 }.menu("Contents").click("Bookmarks")
        screen.menuClick("More options for Page 3").menuClick("Remove bookmark").waitFor { screen.has("No bookmarks yet") }
        assertTrue(screen.has("No bookmarks yet"))
        assertFalse(screen.model.isBookmarked(doc))
    }
}

/** The pages panel (More → Pages): system Back and its Back close it, a tapped thumbnail goes to the page and closes it. */
class ViewerPagesPanelTest : PagesScreenTest() {
    @Test
    fun pagesPanelClosesByBackAndByATappedPage() {
        val screen = Viewer.open("pages.pdf").menu("Pages")
        val tools = screen.model.currentDocument()!!.tools
        screen.waitFor { screen.has("Page 3") }.activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(PanelType.None, screen.idle().let { tools.getPanel() })
        screen.menu("Pages").waitFor { screen.has("Page 3") }.click("Back", topmost = true)
        assertEquals(PanelType.None, tools.getPanel())
        screen.menu("Pages").waitFor { screen.has("Page 3") }.click("Page 3")
        assertEquals(2, screen.page())
        assertEquals(PanelType.None, tools.getPanel())
    }
}

/** The signatures panel of an unsigned PDF: the count of its valid signatures (none) and a Back that closes it. */
class ViewerSignaturesPanelTest : PagesScreenTest() {
    @Test
    fun signaturesPanelOfAnUnsignedPdfSaysSoAndGoesBack() {
        val screen = Viewer.open("unsigned.pdf").menu("Signatures")
        val none = screen.activity.resources.getQuantityString(R.plurals.valid_signature_count, 0, 0)
        screen.waitFor { screen.has(none) }
        assertTrue(screen.has(none))
        screen.click("Back", topmost = true)
        assertEquals(PanelType.None, screen.model.currentDocument()!!.tools.getPanel())
    }
}

/** Reading mode shows the pages' text in paragraphs, the first below the top bar and its page label. */
class ViewerReadingModeTest : PagesScreenTest() {
    @Test
    fun readingModeStartsTheTextBelowThePageLabel() {
        // The paragraphs are read by the engine stand-in (PdfBox) from the pages.
        val screen = Viewer.open("reading.pdf").menu("View").click("Reading mode").click("Back", topmost = true)
        screen.waitFor { screen.has("One") }
        assertTrue(screen.find("One").single().boundsInRoot.top >= screen.find("1 / 3").single().boundsInRoot.bottom)
    }
}
