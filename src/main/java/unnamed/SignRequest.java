package unnamed;

import io.github.brirovio.pdfcraft.core.WidgetInfo;

/**
 * A request to sign a document digitally, in the signature field named field (null: a new field);
 * with the widget of a tapped unsigned field, its dialog shows first.
 */
public final class SignRequest {
    public final OpenDocument document;
    public final String field;
    public final WidgetInfo widget;

    public SignRequest(OpenDocument document, String field) {
        this.document = document;
        this.field = field;
        this.widget = null;
    }

    public SignRequest(OpenDocument document, WidgetInfo widget) {
        this.document = document;
        this.field = widget.getField();
        this.widget = widget;
    }
}
