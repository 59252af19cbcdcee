package unnamed

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import io.github.brirovio.pdfcraft.R
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding

/** The grid of page thumbnails (PageThumbnailItem): the organize sheet and the viewer's pages panel. */
object PageGrid {
    /** The page grid in a sheet ("Organize pages"); a tap on a page goes to it and closes the sheet. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun OrganizeSheet(viewModel: DocumentViewModel, document: OpenDocument) {
        ModalBottomSheet(onDismissRequest = { viewModel.setSheet(null) }) {
            Text(stringResource(R.string.tool_organize), Modifier.padding(16.dp))
            Pages(viewModel, document)
        }
    }

    /** The pages of [document] as thumbnails, labelled 1..n, the current page marked; long-press drag moves a page. */
    @Composable
    @JvmStatic
    fun Pages(viewModel: DocumentViewModel, document: OpenDocument) {
        val grid = rememberLazyGridState()
        val dragState = remember(grid) { DragState(grid) }
        val selections = remember(document) { PageCacheMap() }
        val dropTarget = remember { mutableStateOf<Int?>(null) }
        val draggedPage = remember { mutableStateOf<Int?>(null) }
        val colors = AppTheme.colors(currentComposer)
        val pages = document.info().pages
        val item = PageThumbnailItem(pages, document, document.pageCache, viewModel, selections, false, true, dragState, {}, dropTarget, draggedPage, 116f, colors)
        LazyVerticalGrid(GridCells.Adaptive(124.dp), state = grid) {
            @Suppress("UNCHECKED_CAST")
            items(pages.size, itemContent = item as @Composable LazyGridItemScope.(Int) -> Unit)
        }
    }
}
