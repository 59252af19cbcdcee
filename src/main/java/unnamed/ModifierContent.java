/*
 * Reruns one of five composable functions during recomposition. invoke casts the first argument to
 * Composer and checks that the second is an Integer. It then calls the target chosen by kind with
 * the stored Modifier and SpringSpecHolder, plus the stored changed flags with bit 1 set and
 * passed through updateChangedFlags, and returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContent implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final SpringSpecHolder data;
    /**
     * Flags of the original call. The incoming changedArg never replaces them.
     */
    public final int changed;

    public ModifierContent(Modifier modifier, SpringSpecHolder data, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.data = data;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        SpringSpecHolder data = this.data;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Kind 0 goes to k4.s, 1 to k4.t, 2 to gw.d and 3 to lm.f. Any other value, negatives
        // included, goes to lm.e.
        switch (kind) {
            case 0:
                k4.s(modifier, data, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 1:
                k4.t(modifier, data, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 2:
                gw.d(modifier, data, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 3:
                lm.f(modifier, data, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            default:
                lm.e(modifier, data, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
        }
    }
}
