package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Confirm block of the delete dialog of one file: closes the dialog and the sheet, then deletes the file. */
public final class DeleteConfirmLambda implements Function0<Unit> {
    private final Function0 onDismiss;
    private final DocumentViewModel viewModel;
    private final FileRow file;
    private final MutableState dialogState;

    public DeleteConfirmLambda(Function0 onDismiss, DocumentViewModel viewModel, FileRow file, MutableState dialogState) {
        this.onDismiss = onDismiss;
        this.viewModel = viewModel;
        this.file = file;
        this.dialogState = dialogState;
    }

    @Override
    public Unit invoke() {
        PdfComposables.updateBooleanState(this.dialogState, false);
        this.onDismiss.invoke();
        this.viewModel.deleteFiles(Collections.singletonList(this.file.key));
        return Unit.INSTANCE;
    }
}
