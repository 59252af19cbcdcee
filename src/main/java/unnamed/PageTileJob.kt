/*
 * Runs one of two page jobs, picked by the constructor used. The view-model constructor imports
 * the given list into a file off the main thread, records a page insertion at pageNumber and
 * returns Unit. The engine constructor renders part of the page at scale 1 and returns the
 * engine's result.
 */
package unnamed

import io.github.brirovio.pdfcraft.core.TileRect
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PageTileJob private constructor(
    private val variant: Int,
    private val owner: Any,
    private val document: OpenDocument,
    private val pageNumber: Int,
    private val request: Any,
    private val column: Int,
) {
    constructor(session: PdfEngine, document: OpenDocument, request: UInt, column: Int, pageNumber: Int) :
        this(1, session, document, pageNumber, request, column)

    constructor(viewModel: DocumentViewModel, document: OpenDocument, pageNumber: Int, options: List<*>) :
        this(0, viewModel, document, pageNumber, options, 0)

    suspend fun run(): Any? {
        // Any non-zero variant requires owner to be a PdfEngine and request a RenderSize.
        // Otherwise the casts throw ClassCastException.
        return when (variant) {
            0 -> {
                val viewModel = owner as DocumentViewModel
                // ImportTask runs as the block on the IO dispatcher; its result is cast to File,
                // so any other result throws here.
                val file = withContext(Dispatchers.IO, ImportTask(viewModel, request as List<*>, null, 2)) as File
                viewModel.recordOperation(document, "page_insert_file", mapOf("path" to file.absolutePath, "at" to pageNumber))
                Unit
            }
            else -> (owner as PdfEngine).engine.renderPage(document.id, request as UInt, /* scale */ 1f, TileRect(column, pageNumber, 2, 2))
        }
    }
}
