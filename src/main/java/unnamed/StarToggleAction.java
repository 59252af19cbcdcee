package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The star button of the viewer's "more" menu: stars the open document, or takes its star off. */
public final class StarToggleAction implements Function0<Unit> {
    private final DocumentViewModel viewModel;
    private final OpenDocument document;
    private final int kind;

    public StarToggleAction(DocumentViewModel viewModel, OpenDocument document, int kind) {
        this.viewModel = viewModel;
        this.document = document;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        this.viewModel.toggleStarred(this.document);
        return Unit.INSTANCE;
    }
}
