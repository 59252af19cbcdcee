/*
 * Holds the arguments of one bottomTabBar call and, when Compose reruns this scope, calls
 * bottomTabBar again with them on the supplied composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of PdfComposables.bottomTabBar: reruns it with the caller's $changed (force bit set).
 */
public final class TabBarRestart implements Function2<Composer, Integer, Unit> {
    private final HomeTab selectedTab;
    private final Function1 onSelect;
    private final int changed;
    private final int kind;

    public TabBarRestart(HomeTab selectedTab, Function1 onSelect, int changed, int kind) {
        this.selectedTab = selectedTab;
        this.onSelect = onSelect;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 0 forces the rerun to compose rather than skip; for example a stored changed
        // of 4 becomes 5 before updateChangedFlags adjusts it.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PdfComposables.bottomTabBar(this.selectedTab, this.onSelect, composer, flags);
        return Unit.INSTANCE;
    }
}
