package unnamed

import io.github.brirovio.pdfcraft.core.WidgetInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the action of a form button the user tapped (kind 5): the engine runs the button's script
 * ("field_action" with the field name); its alerts and requests (page, url, print, submit) are
 * handled as after any field change and the document info is read again.
 */
class PdfActionCoroutine(
    val viewModel: DocumentViewModel,
    val doc: OpenDocument,
    val widget: WidgetInfo,
    val engine: PdfEngine,
    completion: Continuation<Unit>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.runCommand(doc, "field_action", mapOf("field" to widget.field))
    }
}
