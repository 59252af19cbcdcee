/*
 * Lets Compose rerun selectionIndicator on its own, without its caller recomposing. The selected
 * flag and change bits are replayed exactly as they were stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of PdfComposables.selectionIndicator: reruns it with the caller's $changed (force bit set).
 */
public final class IndicatorRestart implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final boolean selected;

    public IndicatorRestart(int changed, boolean selected) {
        this.changed = changed;
        this.selected = selected;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // OR-ing 1 sets the force bit so the rerun is not skipped. updateChangedFlags adapts the
        // stored change bits for a call made from a restart.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PdfComposables.selectionIndicator(this.selected, composer, flags);
        return Unit.INSTANCE;
    }
}
