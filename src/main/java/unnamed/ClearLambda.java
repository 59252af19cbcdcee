package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Confirm block of the clear-recents dialog (kind 3): closes the dialog and empties the recent list. */
public final class ClearLambda implements Function0<Unit> {
    private final DocumentViewModel viewModel;
    private final MutableState dialogState;
    private final int kind;

    public ClearLambda(DocumentViewModel viewModel, MutableState dialogState, int kind) {
        this.viewModel = viewModel;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        PdfComposables.updateBooleanState(this.dialogState, false);
        this.viewModel.clearRecents();
        return Unit.INSTANCE;
    }
}
