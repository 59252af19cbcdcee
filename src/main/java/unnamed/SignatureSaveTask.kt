/*
 * Saves a drawn signature or initials bitmap to a file, then records the new image and places it
 * on a page when one is known. A persistent save overwrites the stored file, alt for initials and
 * main otherwise; a temporary one writes a new PNG in the app cache. After the file is written on
 * the IO dispatcher, the task bumps signatureVersion and selects the matching fill-sign tool. It
 * then either runs fill_sign_add with a command map or shows a no-page message.
 */
package unnamed

import android.graphics.Bitmap
import io.github.brirovio.pdfcraft.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignatureSaveTask(
    val persistent: Boolean,
    val request: DocumentViewModel,
    val context: SignatureTarget,
    val sentence: Bitmap,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val initials = this.context.initials
        val file: File

        if (this.persistent) {
            val data: FileStore = this.request.signatureFiles
            file = (if (initials) data.altFile else data.mainFile) as File
        } else {
            val location = this.request.app.cacheDir
            // System.nanoTime() names each temporary file, so repeated saves do not reuse a single
            // fixed path.
            file = File(location, "sign-" + System.nanoTime() + ".png")
        }

        withContext(Dispatchers.IO, SaveBitmapTask(file, this.sentence, 2))
        // Bumping the counter gives observers a changed value even when the persistent path stays
        // the same.
        this.request.signatureVersion.value = this.request.signatureVersion.value + 1
        val label: FillSignTool = if (initials)
            FillSignTool.Initials
        else
            FillSignTool.Signature
        this.request.fillSignTool.value = label

        val page = this.context.page
        val finalMsg = this.context.location
        // Both the page and the location must be present to place the image; otherwise only a
        // message is shown.
        if (page != null && finalMsg != null) {
            // Page is sent 1-based, so a location on page 0 goes out as 1.
            val state = mapOf(
                "page" to (finalMsg.page + 1),
                "type" to (if (initials) "initials" else "signature"),
                "at" to listOf(finalMsg.x, finalMsg.y),
                "path" to file.absolutePath,
                "author" to this.request.authorOrNull(),
            )
            this.request.runCommand(page, "fill_sign_add", state)
        } else {
            val message = if (initials) {
                Res.string(R.string.sign_no_page_initials)
            } else {
                Res.string(R.string.sign_no_page)
            }

            this.request.showMessage(message, null, null)
        }
    }
}
