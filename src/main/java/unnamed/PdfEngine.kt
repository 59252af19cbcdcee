package unnamed

import io.github.brirovio.pdfcraft.PdfcraftApplication
import io.github.brirovio.pdfcraft.core.CommentInfo
import io.github.brirovio.pdfcraft.core.MobileException
import io.github.brirovio.pdfcraft.core.MobileSession
import io.github.brirovio.pdfcraft.core.RenderedImage
import io.github.brirovio.pdfcraft.core.TileRect
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * The app's handle on the PDF engine: one [MobileSession], used from one thread only
 * ([dispatcher]). Kotlin calls go through [run]; the JSON commands through [call].
 */
class PdfEngine(@JvmField val engine: MobileSession) {

    /** The engine's own single thread; every engine call runs there. */
    val dispatcher: CoroutineDispatcher = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "pdf-engine").apply { isDaemon = true }
    }.asCoroutineDispatcher()

    /** Runs [block] with the session on the engine thread (SuspendTask 5). */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> run(block: (MobileSession) -> T): T = withContext(dispatcher) { SuspendTask(block, this@PdfEngine, null, 5).invokeSuspend(Unit) as T }

    /**
     * Sends a JSON command; args become a JSON object (ULong ids as numbers, lists as arrays, maps
     * as objects). A failure throws [MobileException] reading "<command>: <reason>".
     */
    suspend fun call(command: String, args: Map<String, Any?>): JSONObject =
        run { core -> JSONObject(core.call(command, toJson(args).toString())) }

    /** One pixel of a page at scale 1; call on [dispatcher]. */
    fun renderPixel(doc: OpenDocument, page: Int, x: Int, y: Int): RenderedImage =
        engine.renderPage(doc.id, page.toUInt(), 1f, TileRect(x, y, 1, 1))

    /** The part [tile] of the comment's page rendered at [scale]; call on [dispatcher]. */
    fun renderTile(doc: OpenDocument, comment: CommentInfo, scale: Float, tile: TileRect): RenderedImage =
        engine.renderPage(doc.id, comment.page, scale, tile)

    companion object {
        /** Waits for the application's engine; null when it could not be started. */
        @JvmStatic
        suspend fun create(app: PdfcraftApplication): PdfEngine? = app.dependencies.value.await() as? PdfEngine

        @JvmStatic
        fun toJson(value: Any?): Any? = when (value) {
            null -> JSONObject.NULL
            is ULong -> value.toLong()
            is UInt -> value.toLong()
            is Map<*, *> -> JSONObject().also { json -> value.forEach { (k, v) -> json.put(k.toString(), toJson(v)) } }
            is Iterable<*> -> JSONArray().also { json -> value.forEach { json.put(toJson(it)) } }
            is FloatArray -> JSONArray().also { json -> value.forEach { json.put(it.toDouble()) } }
            is Float -> value.toDouble()
            else -> value
        }
    }
}

/** The text shown for a failure: the engine's message ("<command>: <reason>") or the error's own. */
fun errorMessage(e: Throwable): String = e.message ?: e.toString()
