package io.github.brirovio.pdfcraft

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.FillSignTool
import unnamed.Tool

/** First-commit parts brought into the build, each through the job that reaches it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class RestoredPartsTest {
    @Before
    fun freshUiDispatcher() = Screen.freshUiDispatcher()

    /** The home screen's Fill & Sign with [file] picked: the viewer in the Fill & Sign tool. */
    private fun fillSign(file: File): Screen {
        val screen = Screen.launch()
        screen.waitFor { screen.model.engine() != null }.click("Fill & Sign")
        val picker = shadowOf(screen.activity).nextStartedActivityForResult
        shadowOf(screen.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        return screen.waitFor { screen.model.currentDocument()?.tools?.currentTool() == Tool.FillSign }
    }

    /** Taps the open document's page 1 at the page point (x, y), once the viewer has told the tap from a double tap. */
    private fun Screen.tapPage(x: Float, y: Float): Screen = tapPage(0, x, y)

    /**
     * FileChooserContent: Sign lists the signature, the initials and the digital signature; the saved
     * initials drawing becomes the mark and a tap stamps it on the page (engine stand-in: fill_sign_add).
     */
    @Test
    fun signChooserPutsTheSavedInitials() {
        val screen = fillSign(Screen.pdf("Sign", name = "initials.pdf"))
        val initials = screen.model.signatureFiles.altFile
        initials.parentFile!!.mkdirs()
        initials.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        screen.click("Sign").waitFor { screen.has("Digital signature") }
        assertTrue(screen.has("Signature") && screen.has("Initials"))
        screen.click("Initials").waitFor { !screen.has("Digital signature") }
        assertEquals(FillSignTool.Initials, screen.model.fillSignTool.value)
        screen.tapPage(200f, 300f).waitFor { screen.model.currentDocument()!!.comments.any { it.fillSign } }
        // Centred on the tap, 50 wide (initials; a signature is 120), as tall as the 40x20 drawing's ratio gives.
        val rect = screen.model.currentDocument()!!.comments.single { it.fillSign }.rect
        assertEquals(200f, (rect[0] + rect[2]) / 2, 10f)
        assertEquals(50f, rect[2] - rect[0], 1f)
        assertEquals(25f, Math.abs(rect[3] - rect[1]), 1f)
    }

    /** FileChooserContent's digital signature row starts the area picker: the box dragged over the page becomes the new signature's place and the signing screen opens. */
    @Test
    fun signChooserDigitalSignatureAsksForTheBox() {
        val screen = fillSign(Screen.pdf("Sign", name = "digital.pdf"))
        screen.click("Sign").waitFor { screen.has("Digital signature") }.click("Digital signature")
        assertTrue(screen.texts().toString(), screen.has("Drag to mark where the signature goes."))
        screen.dragPage(0, 100f, 200f, 300f, 260f)
        val area = screen.model.signatureArea!!
        assertEquals(0, area.first)
        // It starts where the drag is taken (past the touch slop) and ends where the finger is lifted.
        assertTrue(area.second.toList().toString(), area.second[0] in 100f..160f && area.second[1] in 200f..220f && area.second[2] in 299f..301f && area.second[3] in 259f..261f)
        assertTrue(screen.texts().toString(), screen.model.signatureRequest()?.field == null && screen.has("Create digital ID"))
    }
}
