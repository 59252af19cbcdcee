package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import io.github.brirovio.pdfcraft.core.fileThumbnail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Launched effect of a file thumbnail: takes the first page's picture from the view model's
 * thumbnail cache, or renders it from the local file or a document's cached copy (and caches
 * it), then puts it in state.
 * A null path, a missing file or a failed render leave the placeholder. The continuation and
 * the trailing flags of the Java call site are unused.
 */
class ThumbnailLoader(
    private val path: String?,
    private val viewModel: DocumentViewModel,
    private val state: Any,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") flags: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val path = path ?: return
        val bitmap = withContext(Dispatchers.IO) {
            // A document's row (a content URI as its path) renders from its cached copy.
            runCatching { viewModel.thumbnailCache.get(path) ?: render(if (path.startsWith("content:")) viewModel.sourceFile(path) else File(path)).also { viewModel.thumbnailCache.put(path, it) } }
                .getOrNull()
        } ?: return
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<ImageBitmap?>).value = bitmap.asImageBitmap()
    }

    /** The first page as the engine renders it, its longer side 160 px. */
    private fun render(file: File): Bitmap = CoroutineUtils.toBitmap(fileThumbnail(file.absolutePath, 160u))
}
