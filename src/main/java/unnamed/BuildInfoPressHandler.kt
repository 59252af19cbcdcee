package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

/**
 * Long press on the build info line of the about screen: copies the build info and the copyright
 * line to the clipboard and says so.
 */
class BuildInfoPressHandler(
    private val clipboard: ClipboardManager,
    private val buildInfo: String,
    private val viewModel: DocumentViewModel,
    private val copyright: String,
    private val kind: Int,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onLongPress = {
            clipboard.setText(AnnotatedString(buildInfo + "\n" + copyright))
            viewModel.showMessage(Res.string(io.github.brirovio.pdfcraft.R.string.version_info_copied), null, null)
        })
    }
}
