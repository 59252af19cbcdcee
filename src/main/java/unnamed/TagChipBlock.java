package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SettingsComponentsKt.TagChip: recomposes it with the arguments it was called with
 * and the caller's flags (forced by bit 0). The kind argument is the tag its caller passes; it picks no other body.
 */
public final class TagChipBlock implements Function2<Composer, Integer, Unit> {
    public final TagData data;
    public final int changed;
    public final int kind;

    public TagChipBlock(TagData data, int changed, int kind) {
        this.data = data;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        SettingsComponentsKt.TagChip(data, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
