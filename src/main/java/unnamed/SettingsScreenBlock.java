/*
 * Keeps the eight arguments and the changed flags of one SettingsScreen call, so Compose can
 * repeat that call with a fresh Composer when its scope is invalidated. The integer Compose passes
 * to invoke is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SettingsComponentsKt.SettingsScreen: recomposes it with the arguments it was called with
 * and the caller's flags (forced by bit 0).
 */
public final class SettingsScreenBlock implements Function2<Composer, Integer, Unit> {
    public final String text;
    public final Function1 onTextChange;
    public final boolean actionsEnabled;
    public final Function0 onDone;
    public final Function0 onClear;
    public final Function0 onBack;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    /**
     * The caller's changed bits from the original call, reused on every rerun.
     */
    public final int changed;

    public SettingsScreenBlock(String text, Function1 onTextChange, boolean actionsEnabled, Function0 onDone, Function0 onClear, Function0 onBack, Function0 onFirstAction, Function0 onSecondAction, int changed) {
        this.text = text;
        this.onTextChange = onTextChange;
        this.actionsEnabled = actionsEnabled;
        this.onDone = onDone;
        this.onClear = onClear;
        this.onBack = onBack;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Arguments go out in constructor order. Five of them are Function0, so swapping two still
        // compiles but wires the wrong callback. updateChangedFlags remaps the forced bits.
        SettingsComponentsKt.SettingsScreen(text, onTextChange, actionsEnabled, onDone, onClear, onBack, onFirstAction, onSecondAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
