package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import io.github.brirovio.pdfcraft.R

/** The file search's route: the files tab's header opens showSearchScreen in the tab's place, Back closes it. */
object FileSearchRoute {
    @Composable
    @JvmStatic
    fun searchButton(viewModel: DocumentViewModel) {
        // The header's toolbar button: its placeholder shows its word.
        ComponentsKt.drawCard(AppIcons.searchIcon.value, stringResource(R.string.search_files), { viewModel.fileSearchOpen.value = true }, null, 0L, false, false, 0f, 0f, currentComposer, 0, 504)
    }

    @Composable
    @JvmStatic
    fun searchScreen(viewModel: DocumentViewModel) {
        BackHandler { viewModel.fileSearchOpen.value = false }
        HomeScreenKt.showSearchScreen(viewModel, currentComposer, 0)
    }
}
