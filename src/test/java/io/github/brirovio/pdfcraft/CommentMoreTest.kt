package io.github.brirovio.pdfcraft

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.tom_roush.pdfbox.pdmodel.PDDocument
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.Tool

/** The comment tools' further jobs: voice notes, the taps of each tool, the ink options, resizing and deleting (engine stand-in: comment_add etc.). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class CommentMoreTest {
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

    /** The Comment tool: a tap beside the comments records a voice note there (MediaRecorder), Stop adds it as a sound comment (engine stand-in: comment_add), kept in the file. */
    @Test
    fun voiceNoteRecordedWithTheCommentToolIsKeptInTheFile() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val file = Screen.pdf("Voice", name = "voice.pdf")
        val screen = Screen.open(file)
        screen.click("Note").waitFor { screen.model.currentDocument()!!.tools.currentTool() == Tool.Comment }
        screen.click("Cancel")
        screen.tapPage(200f, 300f).waitFor { screen.has("Recording a voice note…") }
        screen.click("Stop").waitFor { screen.comments().isNotEmpty() }
        val note = screen.comments().single()
        assertEquals("Sound", note.subtype)
        assertTrue(note.rect.toString(), note.rect[0] in 195f..205f && note.rect[1] in 295f..305f)
        assertTrue(screen.texts().toString(), !screen.has("Recording a voice note…"))
        screen.activity.onBackPressedDispatcher.onBackPressed()
        screen.idle().click("Back").waitFor { screen.model.currentDocument() == null }
        assertEquals(listOf("Sound"), PDDocument.load(file).use { pdf -> pdf.getPage(0).annotations.map { it.subtype } })
    }

    /** With Fill & Sign, a tap on a mark already put picks it (AnnotationTapHandler), and its popup deletes it (engine stand-in: comment_delete). */
    @Test
    fun fillSignMarkTappedAgainIsDeletedFromItsPopup() {
        val file = Screen.pdf("Marks", name = "delete.pdf")
        val screen = Screen.launch()
        screen.waitFor { screen.model.engine() != null }.click("Fill & Sign")
        val picker = shadowOf(screen.activity).nextStartedActivityForResult
        shadowOf(screen.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        screen.waitFor { screen.model.currentDocument()?.tools?.currentTool() == Tool.FillSign }
        screen.click("Check mark").tapPage(200f, 300f)
        screen.waitFor { screen.comments().isNotEmpty() }
        screen.tapPage(200f, 300f).waitFor { screen.has("Delete") }
        assertEquals(1, screen.comments().size)
        screen.click("Delete").waitFor { screen.comments().isEmpty() }
        assertEquals(emptyList<Any>(), screen.comments())
    }
}
