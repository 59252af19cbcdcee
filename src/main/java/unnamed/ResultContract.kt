package unnamed

import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The activity-result contracts MainActivity registers, chosen by [kind] (their names in
 * alphabetical order): 0 CreateDocument (String -> Uri?), 1 OpenDocument (String[] -> Uri?),
 * 2 OpenDocumentTree (Uri? -> Uri?), 3 OpenMultipleDocuments (String[] -> List<Uri>),
 * 4 PickVisualMedia (PickVisualMediaRequest -> Uri?), 5 RequestPermission (String -> Boolean),
 * 6 TakePicture (Uri -> Boolean). Each call hands on to the real contract.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class ResultContract(val kind: Int) : ActivityResultContract<Any?, Any?>() {
    val contract: ActivityResultContract<Any?, Any?> = when (kind) {
        0 -> ActivityResultContracts.CreateDocument("application/pdf")
        1 -> ActivityResultContracts.OpenDocument()
        2 -> ActivityResultContracts.OpenDocumentTree()
        3 -> ActivityResultContracts.OpenMultipleDocuments()
        4 -> ActivityResultContracts.PickVisualMedia()
        5 -> ActivityResultContracts.RequestPermission()
        else -> ActivityResultContracts.TakePicture()
    } as ActivityResultContract<Any?, Any?>

    // A created document of another type than PDF (an attachment) is asked for with its own type.
    override fun createIntent(context: Context, input: Any?): Intent = contract.createIntent(context, input).also { intent ->
        if (kind == 0) MimeTypeMap.getSingleton().getMimeTypeFromExtension((input as String).substringAfterLast('.', "").lowercase())?.let { intent.type = it }
    }

    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? =
        contract.getSynchronousResult(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = contract.parseResult(resultCode, intent)
}
