package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Confirm block of the delete dialog for the selected files (their keys): closes the dialog and deletes them. */
public final class DeleteSelectedLambda implements Function0<Unit> {
    private final List selected;
    private final DocumentViewModel viewModel;
    private final MutableState dialogState;

    public DeleteSelectedLambda(List selected, DocumentViewModel viewModel, MutableState dialogState) {
        this.selected = selected;
        this.viewModel = viewModel;
        this.dialogState = dialogState;
    }

    @Override
    public Unit invoke() {
        PdfComposables.updateBooleanState(this.dialogState, false);
        this.viewModel.deleteFiles(this.selected);
        return Unit.INSTANCE;
    }
}
