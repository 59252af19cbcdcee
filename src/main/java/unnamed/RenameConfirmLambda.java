/*
 * Confirms a rename. It hides the dialog, runs the caller's dismiss action, then asks the view
 * model to rename the file to the typed name with surrounding whitespace removed.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Confirm block of the rename dialog: closes the dialog and the sheet, then renames the file to the typed name. */
public final class RenameConfirmLambda implements Function0<Unit> {
    private final Function0 onDismiss;
    private final DocumentViewModel viewModel;
    private final FileRow file;
    private final MutableState dialogState;
    /**
     * Holds the String that the dialog's text field writes.
     */
    private final MutableState nameState;
    private final int kind;

    public RenameConfirmLambda(Function0 onDismiss, DocumentViewModel viewModel, FileRow file, MutableState dialogState,
            MutableState nameState, int kind) {
        this.onDismiss = onDismiss;
        this.viewModel = viewModel;
        this.file = file;
        this.dialogState = dialogState;
        this.nameState = nameState;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // The dialog flag is cleared before renameEntry is called, so the dialog closes on this
        // click whatever the rename then does.
        PdfComposables.updateBooleanState(this.dialogState, false);
        this.onDismiss.invoke();
        // The value is trimmed first, so "  report.pdf " is passed as "report.pdf".
        this.viewModel.renameEntry(this.file, ((String) this.nameState.getValue()).trim());
        return Unit.INSTANCE;
    }
}
