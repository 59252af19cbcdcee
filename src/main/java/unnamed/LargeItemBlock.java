package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SettingsComponentsKt.LargeItem: recomposes it with the arguments it was called with
 * and the caller's flags (forced by bit 0). The kind argument is the tag its caller passes; it picks no other body.
 */
public final class LargeItemBlock implements Function2<Composer, Integer, Unit> {
    public final ImageVector icon;
    public final String title;
    public final boolean isSelected;
    public final Function0 onClick;
    public final int changed;
    public final int kind;

    public LargeItemBlock(ImageVector icon, String title, boolean isSelected, Function0 onClick, int changed, int kind) {
        this.icon = icon;
        this.title = title;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        SettingsComponentsKt.LargeItem(icon, title, isSelected, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
