package unnamed

import androidx.compose.runtime.Composer
import io.github.brirovio.pdfcraft.MainActivity

/**
 * The root composable MainActivity shows ([kind] 0): the home screen while no document is open,
 * the viewer for the open document; over either, the prompt for an encrypted PDF's password.
 */
class ContentBlock(val activity: MainActivity, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val viewModel = activity.getViewModel()
        val document = viewModel.currentDocument()
        if (document == null) {
            composer.startReplaceGroup(1)
            PdfComposables.homeScreen(viewModel, { viewModel.requestOpen(null) }, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(2)
            UiHelpers.PageItem(viewModel, document, composer, 0)
            composer.endReplaceGroup()
        }
        PasswordPrompt.show(viewModel, composer)
    }
}
