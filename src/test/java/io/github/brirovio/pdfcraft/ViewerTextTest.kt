package io.github.brirovio.pdfcraft

import android.app.Notification
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsActions
import android.view.ViewConfiguration
import androidx.compose.ui.platform.AndroidUiDispatcher
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDActionGoTo
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDActionURI
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageFitDestination
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A drag from the page point (x0, y0) of [page] to (x1, y1), in ten moves. */
internal fun Screen.dragPage(page: Int, x0: Float, y0: Float, x1: Float, y1: Float): Screen {
    val layout = model.currentDocument()!!.viewport
    fun at(x: Float, y: Float) = layout.getPagePosition(x, y, page).let { Float.fromBits((it shr 32).toInt()) to Float.fromBits(it.toInt()) }
    val view = view()
    val start = SystemClock.uptimeMillis()
    fun send(action: Int, step: Int, x: Float, y: Float) = view.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 16L, action, x, y, 0))
    val (a, b) = at(x0, y0)
    val (c, d) = at(x1, y1)
    send(MotionEvent.ACTION_DOWN, 0, a, b)
    for (step in 1..10) { send(MotionEvent.ACTION_MOVE, step, a + (c - a) * step / 10, b + (d - b) * step / 10); idle() }
    send(MotionEvent.ACTION_UP, 11, c, d)
    return idle()
}

/**
 * A tap (a long press with [holdMillis] 600) at the page point (x, y) of [page], once the viewer has told it from a double tap:
 * its tap detector waits ViewConfiguration's double-tap timeout in two delays (the second 8 ms) on the coroutines' real-time
 * delay thread, each resumed on the UI dispatcher; a probe started after the tap, each of its two delays no shorter, resumes after it.
 */
internal fun Screen.tapPage(page: Int, x: Float, y: Float, holdMillis: Long = 50): Screen {
    val position = model.currentDocument()!!.viewport.getPagePosition(x, y, page)
    touch(Float.fromBits((position shr 32).toInt()), Float.fromBits(position.toInt()), holdMillis)
    val timeout = ViewConfiguration.getDoubleTapTimeout().toLong()
    val told = CoroutineScope(AndroidUiDispatcher.CurrentThread).launch { delay(timeout); delay(timeout) }
    return waitFor { told.isCompleted }.idle()
}

/** Find in the open document (the top bar's find button, VAC 9, opens the find bar); the engine stand-in reads the pages' text. */
@RunWith(RobolectricTestRunner::class)
class ViewerFindTest {
    @Before
    fun setUp() = Screen.freshUiDispatcher()

    @Test
    fun findShowsTheHitsOfTheQueryAndMovesToTheFirst() {
        val screen = Screen.open(Screen.pdf("Income", "Total costs", "Fixed costs"))
        val doc = screen.model.currentDocument()!!
        screen.click("Find in document").type("Find in document", "costs").waitFor { doc.search.hits.isNotEmpty() }
        assertEquals(listOf(1, 2), doc.search.hits.map { it.range.page.toInt() })
        assertTrue(screen.has("2 results"))
        // The first hit (page 2) is the current one, not the last (page 3).
        screen.waitFor { doc.viewport.findPageIndex() == 1 }
        assertEquals(0, doc.search.results.intValue)
        assertEquals(1, doc.viewport.findPageIndex())
        screen.type("Find in document", "profit").waitFor { screen.has("0 results") }
        assertTrue(doc.search.hits.isEmpty())
    }
}

/** Links of a page, as the engine stand-in lists them when the document opens. */
@RunWith(RobolectricTestRunner::class)
class ViewerLinkTest {
    @Before
    fun setUp() = Screen.freshUiDispatcher()

    @Test
    fun aTapOnALinkJumpsToItsPageAndAWebLinkAsksFirst() {
        val file = Screen.pdf("Contents", "Middle", "Target", name = "links.pdf")
        PDDocument.load(file).use { pdf ->
            val first = pdf.getPage(0)
            first.annotations.add(PDAnnotationLink().apply {
                rectangle = PDRectangle(72f, 600f, 200f, 40f)
                action = PDActionGoTo().apply { destination = PDPageFitDestination().apply { page = pdf.getPage(2) } }
            })
            first.annotations.add(PDAnnotationLink().apply {
                rectangle = PDRectangle(72f, 400f, 200f, 40f)
                action = PDActionURI().apply { uri = "https://example.com/a" }
            })
            pdf.save(File(file.parent, "linked.pdf"))
        }
        val screen = Screen.open(File(file.parent, "linked.pdf"))
        val doc = screen.model.currentDocument()!!
        val height = doc.info().pages[0].height
        screen.tapPage(0, 100f, height - 620f)
        screen.waitFor { doc.viewport.findPageIndex() == 2 }
        assertEquals(2, doc.viewport.findPageIndex())
        doc.viewport.jumpToPage(0, null)
        screen.waitFor { doc.viewport.findPageIndex() == 0 }.tapPage(0, 100f, height - 420f)
        screen.waitFor { screen.has("Open link in your browser?") }
        assertTrue(screen.has("Open link in your browser?"))
        assertTrue(screen.has("https://example.com/a", substring = true))
    }
}

/** Text selection through the engine stand-in's glyphs, its copy and its markup. */
@RunWith(RobolectricTestRunner::class)
class ViewerSelectionTest {
    @Before
    fun setUp() = Screen.freshUiDispatcher()

    @Test
    fun aLongPressSelectsAWordAHandleExtendsItCopyAndHighlightTakeIt() {
        val file = Screen.pdf("Quarterly report", name = "report.pdf")
        val screen = Screen.open(file)
        val doc = screen.model.currentDocument()!!
        val height = doc.info().pages[0].height
        // "Quarterly report" is the line at 700 pt from the bottom, 24 pt high: a long press on
        // "Quarterly" selects it, its end handle dragged over "report" takes that in.
        screen.tapPage(0, 100f, height - 708f, holdMillis = 600)
        screen.waitFor { doc.selection.current() != null }
        val end = doc.selection.current()!!.rects.takeLast(2)
        screen.dragPage(0, end[0] + 4f, end[1] + 4f, 235f, height - 708f)
        screen.waitFor { doc.selection.current()!!.range.end.toInt() == "Quarterly report".length }
        screen.click("Copy text").waitFor { doc.selection.current() == null }
        val clipboard = screen.activity.getSystemService(android.content.ClipboardManager::class.java)
        assertEquals("Quarterly report", clipboard!!.primaryClip!!.getItemAt(0).text.toString())

        screen.tapPage(0, 230f, height - 708f, holdMillis = 600)
        screen.waitFor { doc.selection.current() != null }
        screen.click("Highlight", topmost = true).waitFor { doc.comments.any { it.subtype == "Highlight" } }
        screen.click("Back").waitFor { screen.model.currentDocument() == null }
        PDDocument.load(file).use { pdf ->
            assertEquals(listOf("Highlight"), pdf.getPage(0).annotations.map { it.subtype })
        }
    }
}

/** The selection menu on the narrow default screen: it scrolls sideways to its last item. */
@RunWith(RobolectricTestRunner::class)
class ViewerSelectionMenuTest {
    @Before
    fun setUp() = Screen.freshUiDispatcher()

    @Test
    fun theSelectionMenuScrollsToCancelOnANarrowScreen() {
        val screen = Screen.open(Screen.pdf("Narrow screen", name = "narrow.pdf"))
        val doc = screen.model.currentDocument()!!
        // A long press on "Narrow" (the engine stand-in's glyphs) selects it and shows the menu.
        screen.tapPage(0, 100f, doc.info().pages[0].height - 708f, holdMillis = 600)
        screen.waitFor { doc.selection.current() != null }
        val row = generateSequence(screen.find("Cancel").single()) { it.parent }.first { it.config.contains(SemanticsActions.ScrollBy) }
        row.config[SemanticsActions.ScrollBy].action!!.invoke(row.size.width.toFloat(), 0f)
        screen.idle()
        val cancel = screen.find("Cancel").single().boundsInRoot
        assertTrue("$cancel", cancel.left >= 0f && cancel.right <= screen.view().width)
        screen.click("Cancel")
        assertEquals(null, doc.selection.current())
    }
}

/** Read aloud from the more menu: the player, its notification, pause and a word skip; the engine stand-in gives the pages' text. */
@RunWith(RobolectricTestRunner::class)
class ReadAloudTest {
    @Before
    fun setUp() = Screen.freshUiDispatcher()

    @Test
    fun readAloudStartsTheNotificationPausesAndSkipsWords() {
        val line = listOf("one", "two", "three", "four", "five", "six", "seven")
        val screen = Screen.open(Screen.pdf(*Array(6) { line.joinToString(" ") }, name = "words.pdf"))
        val app = RuntimeEnvironment.getApplication()
        // Reading starts at the current page, the first.
        screen.click("More options").click("Read aloud").waitFor { screen.model.readAloud() != null }
        val player = screen.model.readAloud()!!
        // The shadow speech host reports each utterance done at once: without the reports, speech goes on.
        player.tts.setOnUtteranceProgressListener(null)
        shadowOf(player.tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        screen.waitFor { player.isSpeaking() }
        assertEquals(line.joinToString(" "), shadowOf(player.tts).lastSpokenText)
        fun notificationText(): String {
            val started = generateSequence { shadowOf(app).nextStartedService }.last()
            val service = Robolectric.buildService(ReadAloudService::class.java, started).create().startCommand(0, 1).get()
            return shadowOf(service).lastForegroundNotification.extras.getCharSequence(Notification.EXTRA_TEXT).toString()
        }
        assertEquals(app.getString(R.string.playing), notificationText())
        // The player shows while reading: its play button says Pause.
        screen.click("Pause").waitFor { screen.has("Play") }
        assertTrue(shadowOf(player.tts).isStopped)
        assertEquals(app.getString(R.string.paused), notificationText())
        // Forward at speed 1 moves 32 words on from the first, through the pages of seven words each.
        screen.click("Fast forward").waitFor { player.page.intValue == 32 / line.size }
        assertEquals(32 / line.size, player.page.intValue)
        assertEquals(line[32 % line.size], player.blocks[player.blockIndex].text.substring(player.charOffset).substringBefore(' '))
        screen.click("Back").waitFor { screen.model.readAloud() == null }
    }
}
