package unnamed

import io.github.brirovio.pdfcraft.core.WidgetInfo

/** The form field being typed into. */
data class FieldFocus(val document: OpenDocument, val widget: WidgetInfo)
