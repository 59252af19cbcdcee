/*
 * Builds one row per bookmark in the given list. A tap on the row jumps, while a tap on its menu
 * button goes to a separate handler. bookmarkTarget is shared by every row, so at most one row's
 * dropdown is open: the one whose bookmark equals the target. Removing a bookmark calls
 * viewModel.toggleBookmark with that bookmark's page.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.github.brirovio.pdfcraft.R

/**
 * Rows of the bookmarks tab (kind 9): each bookmark jumps to its page and closes the panel
 * ([tools]); its menu button puts it in [bookmarkTarget], whose menu removes it.
 */
class ItemsAction(
    private val bookmarks: List<Bookmark>,
    private val tools: DocumentTools,
    private val document: OpenDocument,
    private val viewModel: DocumentViewModel,
    private val bookmarkTarget: MutableState<Bookmark?>,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Rows are created by position over the list as passed, with no item keys. A changed
        // bookmark list therefore needs a new ItemsAction.
        scope.items(bookmarks.size) { i ->
            val bookmark = bookmarks[i]
            Row(
                Modifier.fillMaxWidth().clickable {
                    // bookmark.page is 0-based and is passed straight to jumpToPage. Setting
                    // panelState to None afterwards closes the panel.
                    document.viewport.jumpToPage(bookmark.page, null)
                    tools.panelState.value = PanelType.None
                }.padding(start = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(Modifier.padding(vertical = 10.dp).weight(1f)) {
                    Text(
                        bookmark.name,
                        fontSize = 15.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
                // The shown number is the 0-based page plus 1, so page 0 shows "1".
                Text((bookmark.page + 1).toString(), fontSize = 13.sp)
                // The box's own clickable takes taps on the menu button, so they set the target
                // instead of jumping. Setting the target opens this row's dropdown.
                Box(Modifier.clickable { bookmarkTarget.value = bookmark }.padding(12.dp)) {
                    AppIcons.withWord(AppIcons.moreIcon(), stringResource(R.string.cd_more_options, bookmark.name), Modifier.size(20.dp), LocalContentColor.current.value.toLong())
                    // The menu is expanded only while the target equals this bookmark, so tapping
                    // another row's button moves the menu there. Dismissing clears the target.
                    DropdownMenu(expanded = bookmarkTarget.value == bookmark, onDismissRequest = { bookmarkTarget.value = null }) {
                        // The target is cleared before the toggle so the menu closes.
                        // toggleBookmark receives the page, not the Bookmark object.
                        DropdownMenuItem(text = { Text(stringResource(R.string.action_remove_bookmark)) }, onClick = {
                            bookmarkTarget.value = null
                            viewModel.toggleBookmark(document, bookmark.page)
                        })
                    }
                }
            }
        }
    }
}
