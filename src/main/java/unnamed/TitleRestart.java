/*
 * Reruns SignatureUiKt.drawSectionTitle with its saved title when the Compose runtime restarts
 * that section title's scope, ignoring the runtime's int argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of a signing screen section title. */
public final class TitleRestart implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final int kind;
    private final String title;

    public TitleRestart(int changed, int kind, String title) {
        this.changed = changed;
        this.kind = kind;
        this.title = title;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 forces the rerun; updateChangedFlags adjusts the saved bits before
        // drawSectionTitle receives them.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SignatureUiKt.drawSectionTitle(this.title, composer, flags);
        return Unit.INSTANCE;
    }
}
