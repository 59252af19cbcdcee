package unnamed

import android.view.WindowManager
import androidx.compose.runtime.snapshotFlow
import io.github.brirovio.pdfcraft.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Keeps the screen on while a document is open and the "keep screen on" setting is set. */
class StartupTask(
    val activity: MainActivity,
    completion: Continuation<Unit>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel
        snapshotFlow { viewModel.keepScreenOn.value && viewModel.currentDocument() != null }.collect { on ->
            if (on) {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }
}
