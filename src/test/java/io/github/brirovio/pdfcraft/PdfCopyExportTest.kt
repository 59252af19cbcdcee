package io.github.brirovio.pdfcraft

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import unnamed.formatFileSize

/**
 * A PDF copy of the open document (SuspendTask 3) kept in Downloads under its name, with the
 * message of its name and size. The export sheet that asks for it is not in this branch: the view
 * model's exportCopy is called as that sheet calls it.
 */
class PdfCopyExportTest : CreateOutputTest() {
    @Test
    fun aPdfCopyLandsInDownloadsAndTheMessageShowsItsNameAndSize() {
        val source = Screen.pdf("Income", "Costs", name = "Report.pdf")
        val screen = Screen.open(source)
        screen.model.exportCopy(screen.model.currentDocument()!!)
        val message = RuntimeEnvironment.getApplication().getString(R.string.saved_to_downloads_with_size, source.name, formatFileSize(source.length()))
        screen.waitFor { screen.has(message) }
        assertTrue(screen.texts().toString(), screen.has(message) && screen.has("Open"))
        assertArrayEquals(source.readBytes(), media.file("Download", source.name)!!.readBytes())
    }
}
