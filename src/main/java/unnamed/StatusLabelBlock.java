package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SettingsComponentsKt.StatusLabel: recomposes it with the arguments it was called with
 * and the caller's flags (forced by bit 0).
 */
public final class StatusLabelBlock implements Function2<Composer, Integer, Unit> {
    public final long tintColor;
    public final boolean isVisible;
    public final Function0 onClick;
    public final int changed;

    public StatusLabelBlock(long tintColor, boolean isVisible, Function0 onClick, int changed) {
        this.tintColor = tintColor;
        this.isVisible = isVisible;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        SettingsComponentsKt.StatusLabel(tintColor, isVisible, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
