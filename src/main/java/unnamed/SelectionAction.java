package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Selection toolbar actions on the selected keys: kind 0 shares the files, kind 1 combines them into one PDF. */
public final class SelectionAction implements Function0<Unit> {
    private final DocumentViewModel viewModel;
    private final List selected;
    private final int kind;

    public SelectionAction(DocumentViewModel viewModel, List selected, int kind) {
        this.viewModel = viewModel;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (this.kind == 0) {
            this.viewModel.shareFiles(this.selected);
        } else {
            this.viewModel.mergeFiles(this.selected);
        }
        return Unit.INSTANCE;
    }
}
