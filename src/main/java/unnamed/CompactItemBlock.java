/*
 * Restarts a compact settings item. The composable leaves this block with its icon, title,
 * selection, click handler and extra flag, and Compose calls invoke to draw the item again with
 * them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SettingsComponentsKt.CompactItem: recomposes it with the arguments it was called with
 * and the caller's flags (forced by bit 0).
 */
public final class CompactItemBlock implements Function2<Composer, Integer, Unit> {
    public final ImageVector icon;
    public final String title;
    public final boolean isSelected;
    public final Function0 onClick;
    public final boolean hasExtra;
    public final int changed;

    public CompactItemBlock(ImageVector icon, String title, boolean isSelected, Function0 onClick, boolean hasExtra, int changed) {
        this.icon = icon;
        this.title = title;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.hasExtra = hasExtra;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The stored changed word gets bit 0 set, so the rerun is forced rather than skipped on
        // equal arguments; the Integer argument is not used.
        SettingsComponentsKt.CompactItem(icon, title, isSelected, onClick, hasExtra, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
