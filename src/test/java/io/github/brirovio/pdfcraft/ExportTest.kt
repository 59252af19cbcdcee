package io.github.brirovio.pdfcraft

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.speech.tts.TextToSpeech
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Export from the Tools tab, clicked through MainActivity; the pages are rendered by the engine stand-in (PdfBox). */
class ExportTest : CreateOutputTest() {
    @Test
    fun exportingPagesAsPngPutsOneImagePerPageInPicturesAndNamesThem() {
        val file = Screen.pdf("One", "Two", "Three", name = "Report.pdf")
        // The Tools tab shows two tiles at a time: its "Convert" filter brings "Export PDF" into view.
        val screen = Screen.launch().click("Tools", topmost = true).click("Convert").click("Export PDF")
        shadowOf(screen.activity).receiveResult(started(screen).intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        shown(screen, "Pages as PNG images").click("Pages as PNG images")
        val pages = pages(file)
        screen.waitFor { media.rows.size == pages && screen.has("Saved ", substring = true) }
        val names = (1..pages).map { "Report-$it.png" }
        for (name in names) {
            val image = media.file("Pictures/PdfCraft", name)!!
            assertEquals("image/png", media.rows.values.single { it.getAsString("_display_name") == name }.getAsString("mime_type"))
            assertTrue(name, BitmapFactory.decodeFile(image.path) != null)
        }
        assertTrue(screen.texts().toString(), screen.has("Saved ${names.joinToString()} (", substring = true))
    }
}

/** Read aloud marks the block being read (ExportJob 11) on the page; the engine stand-in gives the text and its rects. */
@RunWith(RobolectricTestRunner::class)
class ReadAloudHighlightTest {
    @Before
    fun setUp() = Screen.freshUiDispatcher()

    @Test
    fun readingAloudMarksTheLineBeingRead() {
        val screen = Screen.open(Screen.pdf("Hello", "World", name = "hello.pdf"))
        screen.click("More options").click("Read aloud").waitFor { screen.model.readAloud() != null }
        val player = screen.model.readAloud()!!
        player.tts.setOnUtteranceProgressListener(null)
        shadowOf(player.tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        screen.waitFor { player.highlightsState.value.isNotEmpty() }
        // The word is written at 72 pt from the left, its baseline 700 pt up a 792 pt page: 92 pt from the top.
        val rect = player.highlightsState.value.single()
        assertTrue(rect.toString(), rect[0] >= 71f && rect[1] < 92f && rect[3] > 80f)
        screen.click("Back").waitFor { screen.model.readAloud() == null }
    }
}
