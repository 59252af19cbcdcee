/*
 * Builds the thumbnail grid and the organize sheet around it. OrganizeSheet holds the selection
 * map, keyed on the document and its info generation so a new map is made when either changes. It
 * also holds the selecting and menuOpen flags and hands these to Pages, whose menuState callback
 * opens the rotate/delete row. Pages builds one PageThumbnailItem for the cells, sharing the
 * dragged-page and drop-target states and a DragState over the grid state. In selection mode it
 * adds a drag-to-select handler.
 */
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
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity

/** The grid of page thumbnails (PageThumbnailItem): the organize sheet and the viewer's pages panel. */
object PageGrid {
    /**
     * The page grid in a sheet ("Organize pages"); a tap on a page goes to it and closes the sheet.
     * In selection mode taps and drags select pages, and the selection menu rotates or deletes them.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun OrganizeSheet(viewModel: DocumentViewModel, document: OpenDocument) {
        ModalBottomSheet(onDismissRequest = { viewModel.setSheet(null) }) {
            val selections = remember(document, document.info().generation) { PageCacheMap() }
            var selecting by remember { mutableStateOf(false) }
            var menuOpen by remember { mutableStateOf(false) }
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.tool_organize), Modifier.weight(1f))
                // Switching mode either way clears every flag, so selecting starts empty and
                // cancelling drops the picks.
                TextButton(onClick = {
                    selecting = !selecting
                    selections.pages.clear()
                }) { Text(stringResource(if (selecting) R.string.action_cancel else R.string.edit_select)) }
            }
            // Only flags that are true count, and a page tapped twice stays in the map as false.
            // The result is sorted ascending, so {5:true, 2:true, 3:false} gives [2, 5].
            val selected = selections.pages.filterValues { it == true }.keys.sorted()
            // The row needs selection mode, menuOpen set through menuState and at least one
            // selected page. Nothing here sets menuOpen back to false, so once opened it shows
            // whenever pages are selected.
            if (selecting && menuOpen && selected.isNotEmpty()) {
                Row(Modifier.padding(horizontal = 16.dp)) {
                    TextButton(onClick = { viewModel.rotatePages(document, selected) }) { Text(stringResource(R.string.edit_rotate)) }
                    TextButton(onClick = { viewModel.deletePages(document, selected) }) { Text(stringResource(R.string.action_delete)) }
                }
            }
            Pages(viewModel, document, selecting, selections) { menuOpen = true }
        }
    }

    /**
     * The pages of [document] as thumbnails, labelled 1..n, the current page marked; long-press drag
     * moves a page. With [selectable], taps and a drag across the grid select pages in [selections].
     */
    @Composable
    @JvmStatic
    fun Pages(viewModel: DocumentViewModel, document: OpenDocument, selectable: Boolean, selections: PageCacheMap, menuState: () -> Unit) {
        val grid = rememberLazyGridState()
        val dragState = remember(grid) { DragState(grid) }
        val dropTarget = remember { mutableStateOf<Int?>(null) }
        val draggedPage = remember { mutableStateOf<Int?>(null) }
        val colors = AppTheme.colors(currentComposer)
        val pages = document.info().pages
        val item = PageThumbnailItem(pages, document, document.pageCache, viewModel, selections, selectable, true, dragState, menuState, dropTarget, draggedPage, 116f, colors)
        val startOffset = remember { mutableStateOf<Offset?>(null) }
        val endOffset = remember { mutableStateOf<Offset?>(null) }
        val select = remember { mutableStateOf<Boolean?>(null) }
        val dragDelta = remember { mutableStateOf<Any?>(null) }
        val anchor = remember { OffsetState() }
        val last = remember { OffsetState() }
        // The 24 dp threshold in pixels for the current density, for example 72 px at density 3.
        val slop = with(LocalDensity.current) { 24.dp.roundToPx() }
        // The pointerInput keys restart the handler when selectable or the map changes. Outside
        // selection mode no modifier is added.
        val dragSelect = if (!selectable) Modifier else Modifier.pointerInput(selectable, selections, DragGestureHandler(slop, startOffset, endOffset, dragDelta, select, dragState, anchor, last, selections))
        // Scrolling is off while selecting, so a drag selects pages instead of moving the grid.
        // Adaptive fits as many columns of at least 124 dp as the width allows.
        LazyVerticalGrid(GridCells.Adaptive(124.dp), dragSelect, state = grid, userScrollEnabled = !selectable) {
            @Suppress("UNCHECKED_CAST")
            items(pages.size, itemContent = item as @Composable LazyGridItemScope.(Int) -> Unit)
        }
    }
}
