package unnamed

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
        host.setProgressMessage(UiHelpers.getFormattedString(Res.string.digital_creating))

        // The nanoTime suffix keeps separate creations from writing the same cache file.
        val tmpFile = File(host.application.cacheDir, "new-id-${System.nanoTime()}.p12")

        try {
            val params = mapOf(
                "name" to userName.trim(),
                "email" to email.trim().ifEmpty { null },
                "organization" to organization.trim().ifEmpty { null },
                "password" to password,
                "path" to tmpFile.absolutePath,
            )
            api.request("sign_id_create", params)

            val idInfo = withContext(Dispatchers.IO) { readDigitalIdInfo(tmpFile, password) }
            val keystore = withContext(Dispatchers.IO) { exportJob(host, tmpFile, idInfo) }

            host.digitalIdState.value = keystore
            // Busy is cleared only on success; a failure leaves it as it was.
            host.busyState.value = false
            host.showMessage(UiHelpers.getFormattedString(Res.string.digital_created), null, null)
        } catch (e: MobileException) {
            host.showMessage(DocumentViewModel.mapError(host, e, "sign_id_create"), null, null)
        } finally {
            // The temporary .p12 file is deleted whether creation succeeded or failed.
            tmpFile.delete()
            host.setProgressMessage(null)
        }
    }
}
