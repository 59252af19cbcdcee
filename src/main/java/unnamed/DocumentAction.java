package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The scan review's first button (kind 15): takes a new photo for the shown page, at its position. */
public final class DocumentAction implements Function0<Unit> {
    private final DocumentViewModel viewModel;
    private final MutableState currentPage;
    private final int kind;

    public DocumentAction(DocumentViewModel viewModel, MutableState currentPage, int kind) {
        this.viewModel = viewModel;
        this.currentPage = currentPage;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        this.viewModel.scanPages((Integer) this.currentPage.getValue());
        return Unit.INSTANCE;
    }
}
