package unnamed

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Imports picked files into the recent files (the home screen's list of imported and opened
 * files): variant 0 adds only the files not listed yet and shows the list, 1 opens a single file,
 * others import every file and refresh the list.
 */
class FileImportJob(
    private val viewModel: DocumentViewModel,
    private val uris: List<Uri>,
    private val variant: Int,
) {

    /**
     * This constructor selects variant 1, which opens a single file.
     */
    constructor(uris: List<Uri>, viewModel: DocumentViewModel) : this(viewModel, uris, 1)

    suspend fun run() {
        when (variant) {
            0 -> {
                val imports = viewModel.recentsState.value
                val results = withContext(Dispatchers.IO) { uris.map { viewModel.importEntry(it) } }
                val list = ArrayList<RecentEntry>()
                // Each result is checked only against existing imports. Duplicates within the same
                // batch are all added.
                for (entry in results) {
                    // Skip entries whose key is already listed.
                    if (imports.any { it.key == entry.key }) continue
                    list.add(entry)
                }
                // New entries are added in one pass after filtering.
                withContext(Dispatchers.IO) { list.forEach { viewModel.recentStore.add(it) } }
                viewModel.refreshRecents()
                viewModel.homeTab.value = HomeTab.Home
            }

            1 -> {
                // Only the first URI is used. An empty list throws NoSuchElementException.
                viewModel.openUri(uris.first())
            }

            else -> {
                // Variants 2 and above import on IO, then refresh state back on the caller's
                // context.
                withContext(Dispatchers.IO) { uris.forEach { viewModel.recentStore.add(viewModel.importEntry(it)) } }
                viewModel.refreshRecents()
            }
        }
    }
}
