package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The home screen's second tab: the starred files (recent and device rows, one per name and
 * size) above showMainContent (open a file, browse the device's PDFs), which alone fills the tab
 * while nothing is starred or while the device browser is open.
 */
object StarredTab {
    @Composable
    @JvmStatic
    fun starredTab(viewModel: DocumentViewModel, onPickFile: () -> Unit) {
        val starred = (viewModel.recentEntries() + viewModel.deviceEntries()).filter { it.starred }
            .distinctBy { DocumentViewModel.nameSizeKey(it.size, it.name) }
        Column(Modifier.fillMaxSize()) {
            if (!viewModel.importSheetOpen.value && starred.isNotEmpty()) {
                LazyColumn(Modifier.weight(1f, fill = false)) {
                    items(starred.size, key = { starred[it].key }) { index ->
                        PdfComposables.fileListItem(viewModel, starred[index], true, currentComposer, 0, 0)
                    }
                }
            }
            Box(Modifier.weight(1f)) { HomeScreenKt.showMainContent(viewModel, onPickFile, currentComposer, 0) }
        }
    }
}
