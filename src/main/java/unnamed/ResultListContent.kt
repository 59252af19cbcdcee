package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

/** Rows of the search results (kind 8): one PdfComposables.fileListItem per FileRow, in the given order. */
class ResultListContent(private val kind: Int, private val files: List<*>, private val viewModel: DocumentViewModel) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(files.size, key = { (files[it] as FileRow).key }) { index ->
            PdfComposables.fileListItem(viewModel, files[index] as FileRow, false, currentComposer, 0, 0)
        }
    }
}
