/*
 * Recomposes HomeScreenKt.showSectionHeader with the title it captured, when Compose restarts that
 * scope. The integer Compose passes is ignored. The stored changed flags go through
 * updateChangedFlags with the lowest bit set, which forces the recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of HomeScreenKt.showSectionHeader. */
public final class HeaderRestart implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final int kind;
    private final String title;

    public HeaderRestart(int changed, int kind, String title) {
        this.changed = changed;
        this.kind = kind;
        this.title = title;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        HomeScreenKt.showSectionHeader(this.title, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
