package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The scan review's add box (kind 0): takes one more photo, added after the others. */
public final class ToggleAction implements Function0<Unit> {
    private final DocumentViewModel viewModel;
    private final int kind;

    public ToggleAction(DocumentViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        this.viewModel.scanPages(null);
        return Unit.INSTANCE;
    }
}
