package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import io.github.brirovio.pdfcraft.R

/** The file search's route: the files tab's header opens showSearchScreen in the tab's place, Back closes it. */
object FileSearchRoute {
    @Composable
    @JvmStatic
    fun searchButton(viewModel: DocumentViewModel) {
        IconButton(onClick = { viewModel.fileSearchOpen.value = true }) {
            Icon(AppIcons.searchIcon.value, stringResource(R.string.search_files), tint = androidx.compose.ui.graphics.Color(AppTheme.colors(currentComposer).iconTint.toULong()))
        }
    }

    @Composable
    @JvmStatic
    fun searchScreen(viewModel: DocumentViewModel) {
        BackHandler { viewModel.fileSearchOpen.value = false }
        HomeScreenKt.showSearchScreen(viewModel, currentComposer, 0)
    }
}
