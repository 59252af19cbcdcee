package io.github.brirovio.pdfcraft

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The scan review (issue 14): a photo from the gallery joins the camera's; the PDF work is the engine stand-in's (PdfBox). */
class ScanReviewTest : CreateOutputTest() {
    @Test
    fun aGalleryPhotoAddedInTheReviewIsTheScansSecondPage() {
        val screen = scanPhoto()
        // Gallery asks the photo picker; its photo comes after the camera's.
        screen.click("Gallery", topmost = true)
        shadowOf(screen.activity).receiveResult(started(screen).intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image("picked.png", Color.BLUE))))
        screen.waitFor { screen.has("Page 2") }
        screen.click("Save", topmost = true).waitFor { screen.model.currentDocument() != null }
        val saved = media.rows.entries.single()
        assertEquals(2, pages(File(media.dir, "${saved.key}")))
        assertEquals(2, screen.model.currentDocument()!!.pageCount())
    }
}
