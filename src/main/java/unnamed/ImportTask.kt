package unnamed

import android.net.Uri
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Imports picked files on IO, picked by variant. Variant 2 (PageTileJob's insert) gives the one PDF
 * to insert: the picked file copied into the cache, or the picked files combined into one.
 */
class ImportTask(
    private val viewModel: DocumentViewModel,
    private val uris: List<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val picked = uris.map { it as Uri }
        if (picked.size == 1) return viewModel.copyToCache(picked.single())
        val engine = checkNotNull(viewModel.engine())
        return File(engine.run { core -> core.merge(picked) })
    }
}
