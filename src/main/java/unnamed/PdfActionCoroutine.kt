package unnamed

import io.github.brirovio.pdfcraft.core.WidgetInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a form action. Kind 5: the action of a form button the user tapped; the engine runs the
 * button's script ("field_action" with the field name); its alerts and requests (page, url, print,
 * submit, named) are handled as after any field change and the document info is read again.
 * Kind 7: that of the field [params] names. Kind 8: the named action [action], a move between
 * pages.
 */
class PdfActionCoroutine private constructor(
    val viewModel: DocumentViewModel,
    val doc: OpenDocument,
    val widget: WidgetInfo?,
    val engine: PdfEngine,
    val params: FieldParams?,
    val action: String?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: DocumentViewModel, doc: OpenDocument, widget: WidgetInfo, engine: PdfEngine, completion: Continuation<Unit>?, kind: Int) :
        this(viewModel, doc, widget, engine, null, null, kind)

    constructor(viewModel: DocumentViewModel, engine: PdfEngine, doc: OpenDocument, action: String, completion: Continuation<Unit>?, kind: Int) :
        this(viewModel, doc, null, engine, null, action, kind)

    constructor(engine: PdfEngine, viewModel: DocumentViewModel, doc: OpenDocument, params: FieldParams, action: String, completion: Continuation<Unit>?, kind: Int) :
        this(viewModel, doc, null, engine, params, action, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            8 -> {
                val viewport = doc.viewport
                val page = when (action) {
                    "NextPage" -> viewport.findPageIndex() + 1
                    "PrevPage" -> viewport.findPageIndex() - 1
                    "FirstPage" -> 0
                    "LastPage" -> doc.pageCount() - 1
                    else -> return
                }
                viewport.jumpToPage(page.coerceIn(0, doc.pageCount() - 1), null)
            }
            7 -> viewModel.runCommand(doc, "field_action", mapOf("field" to params?.fieldName, "action" to action))
            else -> viewModel.runCommand(doc, "field_action", mapOf("field" to widget!!.field))
        }
    }
}
