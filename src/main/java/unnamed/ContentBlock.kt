package unnamed

import androidx.compose.runtime.Composer
import io.github.brirovio.pdfcraft.MainActivity

/**
 * The root composable MainActivity shows ([kind] 0): the home screen while no document is open.
 */
class ContentBlock(val activity: MainActivity, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val viewModel = activity.getViewModel()
        composer.startReplaceGroup(1)
        PdfComposables.homeScreen(viewModel, { viewModel.requestOpen(null) }, composer, 0)
        composer.endReplaceGroup()
    }
}
