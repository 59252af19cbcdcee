package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SettingsComponentsKt.VerticalSpacer: recomposes it with the arguments it was called with
 * and the caller's flags (forced by bit 0).
 */
public final class VerticalSpacerBlock implements Function2<Composer, Integer, Unit> {
    public final int changed;

    public VerticalSpacerBlock(int changed) {
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        SettingsComponentsKt.VerticalSpacer(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer);
        return Unit.INSTANCE;
    }
}
