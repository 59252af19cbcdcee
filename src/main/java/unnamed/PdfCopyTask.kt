package unnamed

import android.net.Uri
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * title picks the branch and is fixed by the constructors: 0 copies the target, 1 opens it with
 * the given password.
 */
class PdfCopyTask private constructor(
    val title: Int,
    val password: String?,
    val target: FileRow,
    val owner: DocumentViewModel,
) : suspend (CoroutineScope) -> Unit {

    constructor(password: String, target: FileRow, owner: DocumentViewModel) : this(1, password, target, owner)

    constructor(owner: DocumentViewModel, target: FileRow) : this(0, null, target, owner)

    override suspend fun invoke(scope: CoroutineScope) {
        if (this.title == 0) {
            val microDownload: File? = DocumentViewModel.copyToCache(this.owner, this.target)
            // A null copy ends the task with a message, before setBusy is reached.
            if (microDownload == null) {
                owner.showMessage(
                    UiHelpers.getFormattedString(R.string.pdf_copy_failed),
                    null,
                    null
                )
                return
            }
            val copy = withContext(Dispatchers.IO, CopyFileTask(this.owner, microDownload))
            // Only a lowercase ".pdf" is stripped, so "Report.pdf" becomes "Report copy.pdf" but
            // "Report.PDF" becomes "Report.PDF copy.pdf".
            val baseName = this.target.displayName.removeSuffix(".pdf")
            val saved: Uri = withContext(
                Dispatchers.IO,
                CopyFromUriTask(this.owner, copy, baseName, 1)
            )
            owner.showMessage(
                UiHelpers.getFormattedString(R.string.pdf_copy_title, "$baseName copy.pdf"),
                UiHelpers.getFormattedString(R.string.open),
                ActionHandler(this.owner, saved, 1),
            )

            owner.setBusy(true)
        } else {
            // The non-null assertion holds because only the constructor that sets title 1 supplies
            // a password, and it takes a non-null String.
            val record = StringUtils.trimmed(this.password!!.trim())
            val uri = Uri.parse(this.target.uri)
            val state = withContext(
                Dispatchers.IO,
                OpenDocumentTask(uri, record, this.owner, this.target)
            )
            // A failure is only reported here; finishTask and setBusy still run.
            state.exceptionOrNull()?.let { cause ->
                owner.showMessage(
                    CoroutineLog.errorText(cause),
                    null,
                    null
                )
            }
            owner.finishTask()
            owner.setBusy(true)
        }
    }
}
