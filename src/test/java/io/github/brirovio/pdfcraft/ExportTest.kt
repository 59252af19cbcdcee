package io.github.brirovio.pdfcraft

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Export (issue 14.4) from the Tools tab, clicked through MainActivity; the pages are rendered by the engine stand-in (PdfBox). */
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
