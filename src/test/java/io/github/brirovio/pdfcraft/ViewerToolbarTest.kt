/*
 * These Robolectric tests drive the PDF viewer's UI through the Screen helper. Each test opens a
 * PDF built by Screen.pdf, clicks controls by their labels, waits with waitFor until an expected
 * state appears, and then asserts on both the screen and the app model (screen.model and its
 * current document). The tests cover the bottom toolbar and its tool grid, the "More options" menu
 * (star, undo and redo, properties, attachments, bookmark, combine, password) and the top bar
 * layout. Every class calls Screen.freshUiDispatcher before each test.
 */
package io.github.brirovio.pdfcraft

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDDocumentNameDictionary
import com.tom_roush.pdfbox.pdmodel.PDEmbeddedFilesNameTreeNode
import com.tom_roush.pdfbox.pdmodel.common.filespecification.PDComplexFileSpecification
import com.tom_roush.pdfbox.pdmodel.common.filespecification.PDEmbeddedFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.Tool
import kotlinx.coroutines.runBlocking
import unnamed.ToolbarItem
import unnamed.ViewerToolbar
import java.io.File

/** The viewer's bottom toolbar, its "more" menu, the properties sheet and the snackbar (documents in the engine stand-in). */
@RunWith(RobolectricTestRunner::class)
class ViewerToolbarTest {
    @Before
    fun freshUiDispatcher() = Screen.freshUiDispatcher()

    /**
     * Opens the "More options" menu and treats the "Document properties" entry as the sign that it
     * is open. Because of also, it returns the same Screen, so a click on a menu item can follow
     * in the same chain.
     */
    private fun Screen.more(): Screen = click("More options").also { s -> s.waitFor { s.has("Document properties") } }

    @Test
    fun bottomToolbarShowsThePinnedToolsAndTheGridPicksATool() {
        // The pinned tools are stored as a comma list of ids under "bar" in the "quick_toolbar"
        // preferences. commit() writes synchronously, so the list is in place before the viewer
        // opens on the next line.
        RuntimeEnvironment.getApplication().getSharedPreferences("quick_toolbar", 0).edit().putString("bar", "fill_sign,draw").commit()
        val screen = Screen.open(Screen.pdf("One"))
        assertTrue(screen.has("Fill & Sign") && screen.has("Drawing"))
        // "Note" is not one of the two pinned ids, so it must not be on the bar.
        assertFalse(screen.has("Note"))
        // "More tools" opens the grid, and its "Customize" entry shows that the grid is up.
        screen.click("More tools").waitFor { screen.has("Customize") }
        // The grid repeats the pinned tools after the bar: its tile is the last "Drawing" on the screen.
        screen.find("Drawing").last().let { node ->
            generateSequence(node) { it.parent }.first { it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
        }
        // The tool changes asynchronously after the click, so the test waits for it before
        // asserting.
        screen.waitFor { screen.model.currentDocument()!!.tools.currentTool() == Tool.Draw }
        assertEquals(Tool.Draw, screen.model.currentDocument()!!.tools.currentTool())
        // Picking a tile also closes the grid.
        assertFalse(screen.has("Customize"))
    }

    @Test
    fun defaultToolsPastWhatTheBarFitsAreInTheGrid() {
        val screen = Screen.open(Screen.pdf("Bar"))
        val width = screen.activity.resources.configuration.screenWidthDp
        // The default tools that do not fit the bar's column count for this screen width. For
        // example, with 5 columns and 8 default items, past holds the titles of the last 3.
        val past = ToolbarItem.DEFAULT_BAR.drop(ViewerToolbar.columnsFor(width)).map { screen.activity.getString(it.titleRes) }
        // isNotEmpty keeps the test from passing trivially when every default tool fits on the
        // bar.
        assertTrue(past.isNotEmpty() && past.none { screen.has(it) })
        screen.click("More tools").waitFor { screen.has("Customize") }
        assertTrue(past.all { screen.has(it) })
    }

    @Test
    fun moreMenuStarsTheDocumentAndTakesTheStarOff() {
        // Screen.pdf takes one string per page, as the page counts in the other tests show.
        val screen = Screen.open(Screen.pdf("Star", "Me"))
        val doc = screen.model.currentDocument()!!
        // The menu label switches to "Unstar" once the star is set, so waiting for it confirms the
        // change before the model is checked.
        screen.more().click("Star").waitFor { screen.has("Unstar") }
        assertTrue(screen.model.isStarred(doc))
        screen.click("Unstar").waitFor { screen.has("Star") }
        assertFalse(screen.model.isStarred(doc))
    }

    @Test
    fun undoAfterACompressRunsFromTheMoreMenuWithItsLabel() {
        val screen = Screen.open(Screen.pdf("Undo"))
        val doc = screen.model.currentDocument()!!
        // Compress records a label for undo in doc.info().undo, and the test waits until that
        // label is set.
        screen.more().click("Compress PDF").waitFor { doc.info().undo != null }
        val label = doc.info().undo!!
        // The menu item reads "Undo " followed by the label. After undo, the same label moves to
        // redo and undo becomes null.
        screen.more().click("Undo $label").waitFor { doc.info().redo == label }
        assertEquals(null, doc.info().undo)
        // The bare label also appears on screen after the undo.
        screen.waitFor { screen.has(label) }
        assertTrue(screen.has(label))
        // Reopening the menu now offers only the redo for that label.
        screen.more()
        assertTrue(screen.has("Redo $label"))
        assertFalse(screen.has("Undo $label"))
    }

    @Test
    fun topBarUndoMenuListsOnlyTheLabelledEdit() {
        val screen = Screen.open(Screen.pdf("Menu"))
        val doc = screen.model.currentDocument()!!
        screen.more().click("Compress PDF").waitFor { doc.info().undo != null }
        val label = doc.info().undo!!
        // This is the top bar's undo and redo menu, opened through menuClick rather than "More
        // options".
        screen.menuClick("Undo and redo")
        assertTrue(screen.has("Undo $label"))
        // Nothing has been undone yet, so the menu must have no item that starts with "Redo".
        assertFalse(screen.texts().any { it.startsWith("Redo") })
        // The labelled item runs and closes the menu (an open menu asks for frames without end).
        screen.menuClick("Undo $label").waitFor { doc.info().redo == label }
        assertEquals(label, doc.info().redo)
    }

    @Test
    fun propertiesSheetShowsThePageCount() {
        val screen = Screen.open(Screen.pdf("A", "B", "C"))
        // Makes sure the page count is not already on screen, so the check after the sheet opens
        // proves that the sheet itself shows it.
        screen.waitFor { !screen.has("Page count: 3") }
        screen.more().click("Document properties").waitFor { screen.has("Page count: 3") }
        assertTrue(screen.has("Page count: 3"))
        // OK dismisses the sheet, and the model's sheet value becomes null.
        screen.click("OK").waitFor { screen.model.sheet.value == null }
        assertFalse(screen.has("Page count: 3"))
    }

    /** The attachment's bytes come from the engine stand-in (PdfBox's embedded file). */
    @Test
    fun attachmentsEntryOnlyForAPdfWithAttachmentsAndATappedOneIsSavedWherePicked() {
        // A PDF with no embedded files must not offer "Attachments" in its menu.
        val plain = Screen.open(Screen.pdf("Plain")).more()
        assertFalse(plain.has("Attachments"))
        val attachedFile = File(RuntimeEnvironment.getApplication().cacheDir, "attached.pdf")
        // Builds a copy with one embedded file, "note.txt" holding "hello", registered in the
        // catalog's EmbeddedFiles name tree.
        PDDocument.load(Screen.pdf("Host")).use { pdf ->
            val spec = PDComplexFileSpecification().apply {
                setFile("note.txt")
                setEmbeddedFile(PDEmbeddedFile(pdf, "hello".byteInputStream()))
            }
            val tree = PDEmbeddedFilesNameTreeNode().apply { names = mapOf("note.txt" to spec) }
            pdf.documentCatalog.names = PDDocumentNameDictionary(pdf.documentCatalog).apply { embeddedFiles = tree }
            pdf.save(attachedFile)
        }
        // The plain document is closed before the one with the attachment is opened.
        plain.model.closeCurrentDocument()
        val attached = Screen.open(attachedFile).more()
        assertTrue(attached.has("Attachments"))
        val target = File(RuntimeEnvironment.getApplication().cacheDir, "saved.txt")
        attached.click("Attachments").waitFor { attached.has("note.txt") }
        // pick supplies the save location for the tapped attachment. The test waits until the file
        // exists and is non-empty, then reads it.
        attached.click("note.txt").pick(target).waitFor { target.isFile && target.length() > 0 }
        assertEquals("hello", target.readText())
    }

    @Test
    fun bookmarkingPage2FromTheMoreMenuShowsAddedInTheSnackbar() {
        val screen = Screen.open(Screen.pdf("First", "Second"))
        val doc = screen.model.currentDocument()!!
        // Page index 1 is the second page, which the snackbar reports as "Page 2".
        doc.viewport.jumpToPage(1, null)
        screen.waitFor { doc.viewport.findPageIndex() == 1 }
        // The wait matches any text that contains "Bookmark added". The next line checks the full
        // text.
        screen.more().click("Bookmark this page").waitFor { screen.has("Bookmark added", substring = true) }
        assertTrue(screen.has("Bookmark added: Page 2"))
        assertTrue(screen.model.isBookmarked(doc))
    }

    @Test
    fun topBarPlaceholderButtonsShowTheirWordsSideBySide() {
        val screen = Screen.open(Screen.pdf("Words"))
        val app = RuntimeEnvironment.getApplication()
        // The clickable node among those carrying the label, which is the button itself rather
        // than its text child.
        fun button(label: String) = screen.find(label).first { it.config.contains(SemanticsActions.OnClick) }
        // The button's children whose text is exactly the label.
        fun words(label: String) = button(label).children.filter { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf(label) }
        val labels = listOf(R.string.find_in_document, R.string.action_share, R.string.cd_more_options_menu).map { app.getString(it) }
        // Each word shows inside its own button.
        for (label in labels) words(label).single().boundsInRoot.let { assertEquals(label, it, button(label).boundsInRoot.intersect(it)) }
        // Side by side, inside the screen's width, nothing overlapping.
        val edges = labels.map { button(it).boundsInRoot }.sortedBy { it.left }
        // After sorting the buttons left to right, each button's right edge must be at or before
        // the next button's left edge, and the last one must end within the window's width.
        assertTrue(edges.zipWithNext().all { (a, b) -> a.right <= b.left } && edges.last().right <= screen.activity.window.decorView.width)
        // The back arrow is drawn from path data: it shows no word.
        assertTrue(words(app.getString(R.string.cd_back)).isEmpty())
    }
}

/** More → Combine files, in a class of its own (one viewer a JVM); the engine stand-in merges. */
@RunWith(RobolectricTestRunner::class)
class ViewerCombineTest {
    @Before
    fun freshUiDispatcher() = Screen.freshUiDispatcher()

    @Test
    fun combineFilesOpensTheDocumentFollowedByThePickedPdf() {
        // A two-page document, "Open" then "Doc".
        val screen = Screen.open(Screen.pdf("Open", "Doc"))
        screen.click("More options").waitFor { screen.has("Combine files") }
        // Combining it with a one-page PDF gives 2 + 1 = 3 pages, which is the condition the test
        // waits for.
        screen.click("Combine files").pick(Screen.pdf("Picked")).waitFor { screen.model.currentDocument()?.pageCount() == 3 }
        val doc = screen.model.currentDocument()!!
        // Reads each page's text through the document's engine. runBlocking lets the test call it
        // directly. The original pages must come first, followed by the picked one.
        assertEquals(listOf("Open", "Doc", "Picked"), (0 until 3).map { page -> runBlocking { doc.engine.run { it.pageText(doc.id, page) } }.trim() })
    }
}

/** More → Set password after an unsaved change, in a class of its own; the engine stand-in encrypts (doc_protect). */
@RunWith(RobolectricTestRunner::class)
class ViewerPasswordTest {
    @Before
    fun freshUiDispatcher() = Screen.freshUiDispatcher()

    @Test
    fun setPasswordAfterInsertingPagesProtectsTheFileWithTheInsertedPages() {
        // A one-page file, "Kept", saved as protected.pdf. The assertion at the end reopens this
        // same file on disk.
        val file = Screen.pdf("Kept", name = "protected.pdf")
        val screen = Screen.open(file)
        screen.click("More options").waitFor { screen.has("Insert pages") }
        // Inserting the one-page "Added" makes two pages, and this change is not saved.
        screen.click("Insert pages").pick(Screen.pdf("Added")).waitFor { screen.model.currentDocument()!!.pageCount() == 2 }
        screen.click("More options").waitFor { screen.has("Set password") }
        screen.click("Set password").waitFor { screen.has("Confirm password") }
        // The dialog's confirm button carries the same "Set password" label as the menu item.
        screen.type("Password", "secret").type("Confirm password", "secret").click("Set password")
        screen.waitFor { screen.model.currentDocument()?.info()?.encrypted == true }
        // Opening the file with the user password "secret" shows that it is encrypted and that it
        // holds both pages, so the inserted page was written together with the protection.
        PDDocument.load(file, "secret").use { assertTrue(it.isEncrypted); assertEquals(2, it.numberOfPages) }
    }
}
