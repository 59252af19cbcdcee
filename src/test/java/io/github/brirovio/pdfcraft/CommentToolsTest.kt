package io.github.brirovio.pdfcraft

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.Tool

/** The viewer's comment tools picked from the bottom toolbar, each doing its work on the page (engine stand-in: comment_add). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class CommentToolsTest {
    @Before
    fun freshUiDispatcher() = Screen.freshUiDispatcher()

    /** Taps the open document's page [page] at the page point (x, y), then lets the double-tap timeout pass. */
    private fun Screen.tapPage(x: Float, y: Float, page: Int = 0): Screen {
        val packed = model.currentDocument()!!.viewport.getPagePosition(x, y, page)
        touch(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
        repeat(25) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) }
        return idle()
    }

    private fun Screen.comments() = model.currentDocument()!!.comments

    @Test
    fun textBoxHelloIsThereWhenTheFileIsReopened() {
        val file = Screen.pdf("Box", name = "textbox.pdf")
        val screen = Screen.open(file)
        screen.click("Text box").waitFor { screen.model.currentDocument()!!.tools.currentTool() == Tool.Text }
        screen.tapPage(200f, 300f).type("Text box", "Hello").click("OK")
        screen.waitFor { screen.comments().any { it.contents == "Hello" } }
        assertTrue(screen.texts().toString() + screen.comments(), screen.comments().any { it.contents == "Hello" })
        // Back leaves the tool; the top bar's Back closes the viewer and writes the document back to the file.
        screen.activity.onBackPressedDispatcher.onBackPressed()
        screen.idle().click("Back").waitFor { screen.model.currentDocument() == null }
        assertEquals(null, screen.model.currentDocument())
        val again = Screen.open(file)
        again.waitFor { again.comments().isNotEmpty() }
        val box = again.comments().single()
        assertEquals("Hello", box.contents)
        assertTrue(box.rect.toString(), box.rect[0] in 190f..210f && box.rect[1] in 290f..310f)
    }
}
