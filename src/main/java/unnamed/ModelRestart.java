/*
 * When Compose restarts this scope, calls SignatureUiKt.drawSigningForm again with the saved view
 * model.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of the digital ID form. */
public final class ModelRestart implements Function2<Composer, Integer, Unit> {
    private final DocumentViewModel viewModel;
    private final int changed;
    private final int kind;

    public ModelRestart(DocumentViewModel viewModel, int changed, int kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 1 forces the restarted form to recompose. updateChangedFlags adjusts the
        // other saved flags for a restart.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SignatureUiKt.drawSigningForm(this.viewModel, composer, flags);
        return Unit.INSTANCE;
    }
}
