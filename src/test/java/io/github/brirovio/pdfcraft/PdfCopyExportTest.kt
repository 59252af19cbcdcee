/*
 * Checks that the export sheet's PDF copy of a picked file ends up in Downloads under the picked
 * file's name, byte for byte the same, and that a message built from that name and formatted size
 * is shown together with Open.
 */
package io.github.brirovio.pdfcraft

import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.formatFileSize

/** The export sheet's PDF copy (SuspendTask 3) is kept in Downloads under its name, with the message of its name and size. */
class PdfCopyExportTest : CreateOutputTest() {
    @Test
    fun aPdfCopyLandsInDownloadsAndTheMessageShowsItsNameAndSize() {
        val source = Screen.pdf("Income", "Costs", name = "Report.pdf")
        val screen = Screen.launch().click("Tools", topmost = true).click("Convert").click("Export PDF")
        // Answers the picker the export started, as if the user had chosen the source file.
        shadowOf(screen.activity).receiveResult(started(screen).intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(source)))
        shown(screen, "PDF copy").click("PDF copy")
        // The expected text is built from the same string resource, so the check follows its
        // wording.
        val message = RuntimeEnvironment.getApplication().getString(R.string.saved_to_downloads_with_size, source.name, formatFileSize(source.length()))
        screen.waitFor { screen.has(message) }
        assertTrue(screen.texts().toString(), screen.has(message) && screen.has("Open"))
        assertArrayEquals(source.readBytes(), media.file("Download", source.name)!!.readBytes())
    }
}
