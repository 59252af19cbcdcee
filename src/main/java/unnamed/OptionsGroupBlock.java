/*
 * Keeps the OptionsGroup arguments in public final fields, so every restart passes the values the
 * group was first called with. Compose runs invoke with a composer and an Integer that is never
 * read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SettingsComponentsKt.OptionsGroup: recomposes it with the arguments it was called with
 * and the caller's flags (forced by bit 0).
 */
public final class OptionsGroupBlock implements Function2<Composer, Integer, Unit> {
    public final boolean checked;
    public final boolean alwaysVisible;
    /**
     * The two actions and the two labels are passed on in the order the constructor takes them.
     */
    public final Function0 onAction1;
    public final Function0 onAction2;
    public final String label1;
    public final String label2;
    public final int changed;

    public OptionsGroupBlock(boolean checked, boolean alwaysVisible, Function0 onAction1, Function0 onAction2, String label1, String label2, int changed) {
        this.checked = checked;
        this.alwaysVisible = alwaysVisible;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.label1 = label1;
        this.label2 = label2;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Each restart uses the composer it was handed, never a stored one. The arguments keep the
        // constructor's order, so reordering the fields here would swap actions or labels.
        SettingsComponentsKt.OptionsGroup(checked, alwaysVisible, onAction1, onAction2, label1, label2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
