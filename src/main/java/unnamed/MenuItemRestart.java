/*
 * When Compose restarts this scope, calls HomeScreenKt.showMenuItem again with the saved icon,
 * title and click callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of HomeScreenKt.showMenuItem. */
public final class MenuItemRestart implements Function2<Composer, Integer, Unit> {
    private final ImageVector icon;
    private final String title;
    private final Function0 onClick;
    private final int changed;
    private final int kind;

    public MenuItemRestart(ImageVector icon, String title, Function0 onClick, int changed, int kind) {
        this.icon = icon;
        this.title = title;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The saved flags, with the force bit (1) set, go through updateChangedFlags, so the
        // restarted item is recomposed rather than skipped.
        HomeScreenKt.showMenuItem(this.icon, this.title, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
