package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Finish block of the signature-area drag: hands the dragged rectangle (screen pixels of the
 * document view, corners in any order) to the view model to place the new signature on the page
 * below it, then forgets both corners.
 */
public final class DragFinishHandler implements Function2<Object, Object, Unit> {
    private final DocumentViewModel viewModel;
    private final OpenDocument document;
    private final MutableState start;
    private final MutableState end;

    public DragFinishHandler(DocumentViewModel viewModel, OpenDocument document, MutableState start, MutableState end) {
        this.viewModel = viewModel;
        this.document = document;
        this.start = start;
        this.end = end;
    }

    @Override
    public Unit invoke(Object first, Object last) {
        DragPoint from = (DragPoint) this.start.getValue();
        DragPoint to = (DragPoint) this.end.getValue();
        if (from == null) {
            from = (DragPoint) first;
        }
        if (to == null) {
            to = (DragPoint) last;
        }
        this.start.setValue(null);
        this.end.setValue(null);
        this.viewModel.placeSignatureArea(this.document, Math.min(from.x, to.x), Math.min(from.y, to.y), Math.max(from.x, to.x),
                Math.max(from.y, to.y));
        return Unit.INSTANCE;
    }
}
