package unnamed

import kotlin.coroutines.Continuation

/** Focuses the field [field] on [page] (0-based) of [doc]: shows it and opens its editor. */
class FormFieldCoroutine(
    val doc: OpenDocument,
    val field: String,
    val page: Int,
    completion: Continuation<Unit>?,
) : suspend (DocumentViewModel) -> Unit {
    override suspend fun invoke(viewModel: DocumentViewModel) {
        val widget = doc.widgets.firstOrNull { it.field == field && it.page.toInt() == page } ?: return
        doc.viewport.jumpToPage(page, (widget.rect[1] - 60f).coerceAtLeast(0f))
        viewModel.setFocusedField(FieldFocus(doc, widget))
    }
}
