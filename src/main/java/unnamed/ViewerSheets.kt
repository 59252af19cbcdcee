package unnamed

import androidx.compose.runtime.Composable

/** The viewer's bottom sheets (DocumentViewModel.sheet). */
object ViewerSheets {
    /** Draws the active sheet; closing it clears the view model's sheet. */
    @Composable
    @JvmStatic
    fun SheetHost(viewModel: DocumentViewModel) {
        when (val sheet = viewModel.sheet.value) {
            is PropertiesSheet -> ViewerDialogs.InfoSheet(viewModel, sheet.document) { viewModel.setSheet(null) }
            is ProtectSheet -> ViewerDialogs.ProtectDialog(viewModel, sheet)
            is ExportSheet -> ViewerDialogs.ExportDialog(viewModel, sheet)
            else -> {}
        }
    }
}
