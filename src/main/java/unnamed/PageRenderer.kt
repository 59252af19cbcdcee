package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * Page bitmaps of one open document: whole pages and zoomed tiles, kept within [cacheBytes]
 * ([cachedBytes] counts them). [renderJob] is the parent of the render work, cancelled when the
 * document closes; the maps and [queue] are guarded by [lock].
 */
class PageRenderer(val engine: PdfEngine, val id: ULong, val scope: CoroutineScope, val cacheBytes: Int) {
    val renderJob: Job = SupervisorJob(scope.coroutineContext[Job])
    val lock = Any()
    val bitmaps = LinkedHashMap<Any, Bitmap>(16, 0.75f, true)
    val tiles = LinkedHashMap<Any, Bitmap>(16, 0.75f, true)

    /** Pages and tiles waiting to be rendered, first asked first. */
    val queue = ArrayDeque<Any>()
    var cachedBytes: Long = 0
}
