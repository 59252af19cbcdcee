/*
 * Tests MainActivity directly with Robolectric: its tabs, a recent row's thumbnail, opening from
 * SEND intents, keyboard shortcuts, read-aloud notification actions, saving on pause and reloading
 * on resume, and releasing the renderer on trim. Most tests work through the activity's viewModel
 * and the class's own launch and waitFor, which idle the main looper and sleep 20 ms per round,
 * for at most 1500 rounds, about 30 seconds. Neither helper fails on timeout; the assertion after
 * it does. Native graphics mode lets drawn pixels be read back.
 */
package io.github.brirovio.pdfcraft

import android.app.Notification
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.MarkupType

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    private fun pdf(vararg words: String): File = Screen.pdf(*words)

    /** Launches MainActivity with a VIEW intent of a PDF with these pages and waits for it to open. */
    private fun open(vararg words: String): MainActivity =
        launch(Intent(Intent.ACTION_VIEW, Uri.fromFile(pdf(*words)), RuntimeEnvironment.getApplication(), MainActivity::class.java))

    private fun launch(intent: Intent): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Stops as soon as a document is current. The activity is returned either way, so a caller
        // asserting on currentDocument fails there if the file never opened.
        for (i in 0 until 1500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.viewModel.currentDocument() != null) break
            Thread.sleep(20)
        }
        return activity
    }

    @Before
    fun freshUiDispatcher() = Screen.freshUiDispatcher()

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 1500) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(20) }
    }

    @Test
    fun homeScreenShowsItsTabs() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // With no recents, the empty-list message shows beside the four tab labels.
        assertTrue(Screen(activity).texts().containsAll(listOf("My files", "Starred", "Tools", "Settings", "No PDFs found")))
    }

    /** A recent file's row shows its first page, rendered by the engine stand-in (fileThumbnail): a red page draws red pixels. */
    @Test
    fun recentRowShowsItsFirstPageThroughTheEngineStandIn() {
        val file = pdf("Cover")
        PDDocument.load(file).use { pdf ->
            val page = pdf.getPage(0)
            // Paints the whole media box with pure red over the existing content, so the thumbnail
            // has exactly red pixels wherever the page shows.
            PDPageContentStream(pdf, page, PDPageContentStream.AppendMode.APPEND, false).use { it.setNonStrokingColor(1f, 0f, 0f); it.addRect(0f, 0f, page.mediaBox.width, page.mediaBox.height); it.fill() }
            pdf.save(file)
        }
        Screen.open(file)
        val screen = Screen.launch()
        fun redPixels(): Int {
            val view = screen.activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
            // Only pixels exactly equal to opaque red are counted; blended edges are ignored,
            // since a single match is enough.
            return IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }.count { it == android.graphics.Color.RED }
        }
        screen.waitFor { redPixels() > 0 }
        assertTrue(redPixels() > 0)
    }

    @Test
    fun sendAndSendMultipleOpenTheFirstStream() {
        val first = Uri.fromFile(pdf("A", "B", "C"))
        // SEND carries its PDF in EXTRA_STREAM, and the opened document has that stream's three
        // pages.
        val send = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).setAction(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, first)
        assertEquals(3, launch(send).viewModel.currentDocument()!!.pageCount())
        val streams = arrayListOf(Uri.fromFile(pdf("A")), first)
        val multiple = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).setAction(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, streams)
        // With SEND_MULTIPLE only the first stream opens: the one-page file, not the three-page
        // one listed second.
        assertEquals(1, launch(multiple).viewModel.currentDocument()!!.pageCount())
    }

    @Test
    fun keyboardShortcutsZoomByAQuarter() {
        val activity = open("One", "Two")
        val layout = activity.viewModel.currentDocument()!!.viewport
        val ctrlEquals = KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_EQUALS, 0, KeyEvent.META_CTRL_ON)
        val before = layout.zoom.floatValue
        // With shortcuts off, Ctrl+= is not handled; once keyboardShortcuts is on it is handled
        // and zoom rises by exactly 0.25 from its previous value.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_EQUALS, ctrlEquals))
        activity.viewModel.keyboardShortcuts.value = true
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_EQUALS, ctrlEquals))
        assertEquals(before + 0.25f, layout.zoom.floatValue, 1e-4f)
    }

    @Test
    fun keyboardShortcutsNAndPMoveBetweenPages() {
        val activity = open("One", "Two", "Three")
        val layout = activity.viewModel.currentDocument()!!.viewport
        // Paging needs laid-out content, so the test waits for a positive content height first.
        waitFor { layout.contentHeight.floatValue > 0f }
        activity.viewModel.keyboardShortcuts.value = true
        // N moves from page index 0 to 1, and P moves back to 0.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_N, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_N)))
        assertEquals(1, layout.findPageIndex())
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_P, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_P)))
        assertEquals(0, layout.findPageIndex())
    }

    @Test
    fun readAloudNotificationActionsReachThePlayer() {
        val model = open("One", "Two", "Three").viewModel
        model.startReadAloud(model.currentDocument()!!, false)
        val player = model.readAloud()!!
        fun send(action: String): ReadAloudService {
            // Each action is its own intent with the package-prefixed action name, delivered to a
            // newly built service through startCommand, which returns that service.
            val intent = Intent(RuntimeEnvironment.getApplication(), ReadAloudService::class.java).setAction("io.github.brirovio.pdfcraft.readaloud.$action")
            return Robolectric.buildService(ReadAloudService::class.java, intent).create().startCommand(0, 1).get()
        }
        player.playing.value = true
        // PAUSE stops playback and changes the foreground notification's text to the paused
        // string.
        val paused = send("PAUSE")
        assertFalse(player.playing.value)
        val text = shadowOf(paused).lastForegroundNotification.extras.getCharSequence(Notification.EXTRA_TEXT)
        assertEquals(paused.getString(R.string.paused), text.toString())
        // Forward skips 32 words at speed 1: past the one word of each page, to the last page.
        send("FORWARD")
        waitFor { player.page.intValue == 2 }
        assertEquals(2, player.page.intValue)
        send("PLAY")
        waitFor { player.playing.value }
        assertTrue(player.playing.value)
        send("STOP")
        assertEquals(null, model.readAloud())
        // STOP clears both the model's player and the service's static controller.
        assertEquals(null, ReadAloudService.controller)
    }

    @Test
    fun pauseSavesTheChangedDocumentAndResumeReloadsIt() {
        val file = pdf("One", "Two")
        val intent = Intent(Intent.ACTION_VIEW, Uri.fromFile(file), RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val model = controller.get().viewModel
        waitFor { model.currentDocument() != null }
        val doc = model.currentDocument()!!
        // Adds a yellow highlight on page 0 over the rectangle from 72,80 to 140,110, and the test
        // waits for the document to turn dirty before pausing.
        model.addMarkup(doc, MarkupType.Highlight, 0, arrayListOf(floatArrayOf(72f, 80f, 140f, 110f)), Color.Yellow, 1f, null)
        waitFor { doc.info().dirty }
        controller.pause()
        // Saving on pause does not finish within the call, so the file is reloaded until page 0
        // has one annotation; a load that fails partway counts as zero and is tried again.
        waitFor { runCatching { PDDocument.load(file).use { it.getPage(0).annotations.size } }.getOrDefault(0) == 1 }
        assertEquals("Highlight", PDDocument.load(file).use { it.getPage(0).annotations.single().subtype })
        // The file is overwritten with three pages while paused, and a count of 3 after resume
        // shows the document was reloaded from disk.
        pdf("One", "Two", "Three").copyTo(file, true)
        controller.resume()
        waitFor { model.currentDocument()?.pageCount() == 3 }
        assertEquals(3, model.currentDocument()!!.pageCount())
    }

    @Test
    fun trimMemoryFromLevel20ReleasesTheRenderer() {
        val activity = open("One")
        val doc = activity.viewModel.currentDocument()!!
        val session = doc.engine.engine
        // Reaches the session's private documents map by reflection, expects exactly one open
        // document, and reads its rendererCache field the same way.
        val document = session.javaClass.getDeclaredField("documents").apply { isAccessible = true }.let { (it.get(session) as Map<*, *>).values.single()!! }
        val renderer = document.javaClass.getDeclaredField("rendererCache").apply { isAccessible = true }
        // Rendering one pixel fills the renderer cache.
        doc.engine.renderPixel(doc, 0, 10, 10)
        val app = activity.application as PdfcraftApplication
        // Level 10 (the platform's TRIM_MEMORY_RUNNING_LOW) leaves the cached renderer in place,
        // while level 20 (TRIM_MEMORY_UI_HIDDEN) clears it.
        app.onTrimMemory(10)
        assertTrue(renderer.get(document) != null)
        app.onTrimMemory(20)
        assertEquals(null, renderer.get(document))
    }
}
