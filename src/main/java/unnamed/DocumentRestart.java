/*
 * Re-runs one of two signing composables with the view model and document it captured, as the
 * block Compose calls to recompose that scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of the signing screens taking the view model and the document: kind 1 the sign sheet, 2 the signature-area picker. */
public final class DocumentRestart implements Function2<Composer, Integer, Unit> {
    private final DocumentViewModel viewModel;
    private final OpenDocument document;
    private final int changed;
    private final int kind;

    public DocumentRestart(DocumentViewModel viewModel, OpenDocument document, int changed, int kind) {
        this.viewModel = viewModel;
        this.document = document;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Sets bit 0 on the flags captured at creation and lets updateChangedFlags adjust them for
        // the new call; the flags argument passed in is not read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Only kind 1 draws the sign sheet; any other kind draws the area picker.
        if (this.kind == 1) {
            SignatureUiKt.drawSignButton(this.viewModel, this.document, composer, flags);
        } else {
            SignatureUiKt.drawSignatureAreaPicker(this.viewModel, this.document, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
