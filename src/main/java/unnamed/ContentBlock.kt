package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import io.github.brirovio.pdfcraft.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The root composable MainActivity shows ([kind] 0): the home screen while no document is open,
 * the viewer for the open document (over the home screen, About's user guide); over either, the scan review, the prompt for an encrypted PDF's password and
 * the view model's messages.
 */
class ContentBlock(val activity: MainActivity, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val viewModel = activity.getViewModel()
        val document = viewModel.currentDocument()
        if (document == null) {
            composer.startReplaceGroup(1)
            PdfComposables.homeScreen(viewModel, { viewModel.requestOpen(null) }, composer, 0)
            // About's user guide shows over the home screen as the viewer shows it over a document.
            composer.startReplaceGroup(3)
            if (viewModel.isInfoPanelOpen()) UserGuide(viewModel).invoke(composer, 0)
            composer.endReplaceGroup()
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(2)
            UiHelpers.PageItem(viewModel, document, composer, 0)
            composer.endReplaceGroup()
        }
        ScanReview(viewModel).invoke(composer, 0)
        PasswordPrompt.show(viewModel, composer)
        MessageReader(viewModel).invoke(composer, 0)
    }
}

/** The user guide (ViewerDialogs.InfoPanel) for the home screen. */
class UserGuide(private val viewModel: DocumentViewModel) : ComposableBlock() {
    override val content: @Composable () -> Unit = { ViewerDialogs.InfoPanel(viewModel) }
}

/**
 * The one reader of DocumentViewModel.messages: shows each message in the snackbar for 4 s, or until
 * its action button is pressed (the action then runs), one after the other.
 */
class MessageReader(private val viewModel: DocumentViewModel) : ComposableBlock() {
    override val content: @Composable () -> Unit = {
        val shown = remember { mutableStateOf<SnackbarMessage?>(null) }
        LaunchedEffect(viewModel) {
            for (message in viewModel.messages) {
                val action = message.action
                val showing = SnackbarMessage(message.text, message.actionLabel, action?.let { run -> { shown.value = null; run.invoke() } })
                shown.value = showing
                withTimeoutOrNull(4000) { snapshotFlow { shown.value }.first { it !== showing } }
                shown.value = null
            }
        }
        ViewerBars.Snackbar(shown.value?.text, null, shown.value, 0f)
    }
}
