package io.github.brirovio.pdfcraft

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import com.tom_roush.pdfbox.pdmodel.PDDocument
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The scan review: a photo from the gallery joins the camera's; the PDF work is the engine stand-in's (PdfBox). */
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

/** The scan review's crop: the stand-in's page_enhance_camera crops the page to the corners' bounding box. */
class ScanCropTest : CreateOutputTest() {
    @Test
    fun croppingAScannedPhotoToItsLeftHalfSavesAPageHalfAsWide() {
        val screen = scanPhoto()
        screen.click("Crop pages", topmost = true).waitFor { screen.has("Done") }
        // The photo's right corners are dragged to the middle of its top and bottom edges.
        val photo = screen.find("Page 1").single().boundsInRoot
        screen.swipe(photo.right - 1, photo.top + 1, photo.center.x, photo.top + 1).swipe(photo.right - 1, photo.bottom - 1, photo.center.x, photo.bottom - 1)
        screen.click("Done").click("Save", topmost = true).waitFor { screen.model.currentDocument() != null }
        val page = PDDocument.load(File(media.dir, "${media.rows.keys.single()}")).use { it.getPage(0).cropBox }
        // The photo is 40 x 60 (scanPhoto): its left half is 20 wide.
        assertEquals(40f / 2, page.width, 0.5f)
        assertEquals(60f, page.height, 0.5f)
    }
}
