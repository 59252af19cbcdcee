/*
 * Reruns PdfComposables.selectionToolbar with its saved view model, noFiles flag and delete
 * callback when the Compose runtime restarts that toolbar's scope; the runtime's int argument is
 * ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of PdfComposables.selectionToolbar: reruns it with the caller's $changed (force bit set).
 */
public final class ToolbarRestart implements Function2<Composer, Integer, Unit> {
    private final DocumentViewModel viewModel;
    private final boolean noFiles;
    private final Function0 onRequestDelete;
    private final int changed;
    private final int kind;

    public ToolbarRestart(DocumentViewModel viewModel, boolean noFiles, Function0 onRequestDelete, int changed, int kind) {
        this.viewModel = viewModel;
        this.noFiles = noFiles;
        this.onRequestDelete = onRequestDelete;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 forces the rerun rather than a skip, and updateChangedFlags adjusts the caller's
        // saved bits before selectionToolbar receives them.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PdfComposables.selectionToolbar(this.viewModel, this.noFiles, this.onRequestDelete, composer, flags);
        return Unit.INSTANCE;
    }
}
