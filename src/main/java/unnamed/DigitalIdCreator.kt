/*
 * Creates a new password-protected digital ID. The engine writes it to a uniquely named .p12 file
 * in the cache, which is then read and kept in the app's store on the IO dispatcher, and the
 * store's new list becomes the host's digital ID state. A banner shows during the work. The
 * finally block deletes the temporary file and clears the banner whether the call succeeded,
 * raised a MobileException shown as a message, or failed otherwise.
 */
package unnamed

import io.github.brirovio.pdfcraft.R
import io.github.brirovio.pdfcraft.core.DigitalIdInfo
import io.github.brirovio.pdfcraft.core.MobileException
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DigitalIdCreator(
    val host: DocumentViewModel,
    val api: PdfEngine,
    val userName: String,
    val email: String,
    val organization: String,
    val password: String,
) {
    suspend fun createDigitalId() {
        host.setBannerText(Res.string(R.string.digital_creating))

        val tmpFile = File(host.application.cacheDir, "new-id-${System.nanoTime()}.p12")

        try {
            // Name, email and organization are trimmed, and a blank email or organization becomes
            // null. The password passes exactly as entered.
            val params = mapOf(
                "name" to userName.trim(),
                "email" to email.trim().ifEmpty { null },
                "organization" to organization.trim().ifEmpty { null },
                "password" to password,
                "path" to tmpFile.absolutePath,
            )
            api.call("sign_id_create", params)

            val idInfo = withContext(Dispatchers.IO) { readDigitalIdInfo(tmpFile, password) }
            val keystore = withContext(Dispatchers.IO) { exportJob(host, tmpFile, idInfo) }

            host.digitalIdState.value = keystore
            host.busy.value = false
            host.showMessage(Res.string(R.string.digital_created), null, null)
        } catch (e: MobileException) {
            host.showMessage(host.formatError(e, "sign_id_create"), null, null)
        } finally {
            tmpFile.delete()
            host.setBannerText(null)
        }
    }
}

/** Reads the certificate of a .p12 digital ID file, opened with its password (SuspendTask 1). */
private fun readDigitalIdInfo(file: File, password: String): DigitalIdInfo = SuspendTask(file, password, null, 1).invokeSuspend(Unit) as DigitalIdInfo

/** Keeps a digital ID file in the app's store; returns the store's new list of IDs. */
private fun exportJob(host: DocumentViewModel, file: File, info: DigitalIdInfo) = ExportJob(host, file, info, null, 1).invokeSuspend(Unit) as DigitalIdList
