package unnamed

import android.net.Uri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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
                val imports = viewModel.imports
                val results = withContext(Dispatchers.IO, ImportTask(uris, viewModel, null, 1)) as List<ImportEntry>
                val list = ArrayList<ImportEntry>()
                // Each result is checked only against existing imports. Duplicates within the same
                // batch are all added.
                for (entry in results) {
                    // Skip entries whose key is already listed.
                    if (!imports.isEmpty()) {
                        val iterator = imports.listIterator()
                        var hasDup = false
                        while (iterator.hasNext()) {
                            val next = iterator.next()
                            if (next.key == entry.key) {
                                hasDup = true
                                break
                            }
                        }
                        if (hasDup) continue
                    }
                    list.add(entry)
                }
                // New entries are appended in one call after filtering, so imports is not modified
                // while it is being iterated.
                imports.addAll(list)
                // The import panel is shown only if another panel, or none, is currently showing.
                if (viewModel.panel.value !is ImportPanel) {
                    viewModel.showPanel(ImportPanel())
                }
            }

            1 -> {
                // Only the first URI is used. An empty list throws NoSuchElementException.
                val uri = uris.first()
                val metadata = withContext(Dispatchers.IO, FileCopyTask(viewModel, uri, null, 1)) as File?
                if (metadata == null) {
                    viewModel.showMessage(Strings.get(2131427779), null, null)
                } else {
                    viewModel.pendingOpen.value = OpenFileRequest(metadata, metadata.name, false)
                }
            }

            else -> {
                // Variants 2 and above import on IO, then refresh state back on the caller's
                // context.
                withContext(Dispatchers.IO, ImportTask(viewModel, uris, null, 3))
                viewModel.refreshState()
            }
        }
    }
}
