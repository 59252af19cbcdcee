package unnamed

import android.net.Uri
import io.github.brirovio.pdfcraft.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * kind picks the branch and is fixed by the constructors: 0 copies the target, 1 opens it with
 * the given password.
 */
class PdfCopyTask private constructor(
    val kind: Int,
    val password: String?,
    val target: FileRow,
    val owner: DocumentViewModel,
) : suspend (CoroutineScope) -> Unit {

    constructor(password: String, target: FileRow, owner: DocumentViewModel) : this(1, password, target, owner)

    constructor(owner: DocumentViewModel, target: FileRow) : this(0, null, target, owner)

    override suspend fun invoke(scope: CoroutineScope) {
        if (this.kind == 0) {
            val source: File? = runCatching { withContext(Dispatchers.IO) { owner.sourceFile(target.key) } }.getOrNull()
            // A null copy ends the task with a message and clears the busy flag.
            if (source == null) {
                owner.showMessage(
                    Res.string(R.string.pdf_copy_failed),
                    null,
                    null
                )
                owner.setBusy(false)
                return
            }
            // Only a lowercase ".pdf" is stripped, so "Report.pdf" becomes "Report copy.pdf" but
            // "Report.PDF" becomes "Report.PDF copy.pdf".
            val baseName = this.target.name.removeSuffix(".pdf")
            // A local file's copy goes beside it, under the first free name ("Report copy (1).pdf"
            // when "Report copy.pdf" is taken); a document's to Downloads.
            var name = "$baseName copy.pdf"
            val saved: Uri = runCatching {
                withContext(Dispatchers.IO) {
                    if (Uri.parse(target.key).scheme == "file") {
                        var taken = 0
                        while (File(source.parentFile, name).exists()) name = "$baseName copy (${++taken}).pdf"
                        Uri.fromFile(source.copyTo(File(source.parentFile, name)))
                    } else owner.uris.saveToDownloads(source, name, "application/pdf")
                }
            }.getOrElse {
                owner.showMessage(Res.string(R.string.pdf_copy_failed), null, null)
                owner.setBusy(false)
                return
            }
            owner.showMessage(
                Res.string(R.string.pdf_copy_title, name),
                Res.string(R.string.action_open),
            ) { owner.openUri(saved) }
            owner.refreshDeviceFiles(true)
            owner.setBusy(false)
        } else {
            // The non-null assertion holds because only the constructor that sets kind 1 supplies
            // a password, and it takes a non-null String.
            val trimmed = this.password!!.trim()
            val uri = Uri.parse(this.target.key)
            val engine = owner.engine() ?: return
            val state = runCatching { owner.openDocument(engine, uri, withContext(Dispatchers.IO) { owner.copyToCache(uri) }, trimmed) }
            // A failure is only reported here; setBusy still runs.
            state.exceptionOrNull()?.let { cause ->
                owner.showMessage(
                    cause.message ?: cause.toString(),
                    null,
                    null
                )
            }
            owner.setBusy(false)
        }
    }
}
