/*
 * Lets Compose re-run an option row on its own. It keeps the row's label, selected and enabled
 * flags and click handler, and each run passes them with the given composer to
 * SignatureUiKt.drawOptionRow. The Integer argument is not read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of an appearance option row. */
public final class OptionRowRestart implements Function2<Composer, Integer, Unit> {
    private final String label;
    private final boolean selected;
    private final boolean enabled;
    private final Function0 onClick;
    private final int changed;

    public OptionRowRestart(String label, boolean selected, boolean enabled, Function0 onClick, int changed) {
        this.label = label;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 0 of the stored flags makes the row recompose instead of skipping, and
        // updateChangedFlags adapts those flags for a restart.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SignatureUiKt.drawOptionRow(this.label, this.selected, this.enabled, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
