package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SettingsComponentsKt.SwitchRow: recomposes it with the arguments it was called with
 * and the caller's flags (forced by bit 0).
 */
public final class SwitchRowBlock implements Function2<Composer, Integer, Unit> {
    public final boolean checked;
    public final Function0 onClick;
    public final int changed;

    public SwitchRowBlock(boolean checked, Function0 onClick, int changed) {
        this.checked = checked;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        SettingsComponentsKt.SwitchRow(checked, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
