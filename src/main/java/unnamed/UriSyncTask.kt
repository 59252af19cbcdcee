package unnamed

import android.net.Uri
import io.github.brirovio.pdfcraft.MainActivity
import io.github.brirovio.pdfcraft.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the folder picker, starting in [initialUri] (the Documents folder), each time the view
 * model asks for access to a folder; the granted folder comes back to ActivityResultHandler.
 */
class UriSyncTask(
    val activity: MainActivity,
    val initialUri: Uri,
    completion: Continuation<Unit>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (request in activity.viewModel.folderAccessRequests) {
            try {
                activity.openTreeLauncher.launch(initialUri)
            } catch (e: android.content.ActivityNotFoundException) {
                Dialogs.show(activity, R.string.error_no_app_for_action, activity.viewModel, null, null)
            } catch (e: SecurityException) {
                Dialogs.show(activity, R.string.error_action_not_allowed, activity.viewModel, null, null)
            }
        }
    }
}
