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
}
