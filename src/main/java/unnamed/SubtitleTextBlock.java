/*
 * Captures one call's title, flag, click action and changed flags so the composition can replay
 * that call; kind picks which of two SettingsComponentsKt composables the replay goes to.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block shared by SettingsComponentsKt.ValueRow (kind 1) and SubtitleText (kind 2): both
 * take a title, a flag and a click action.
 */
public final class SubtitleTextBlock implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final boolean flag;
    public final Function0 onClick;
    public final int changed;
    public final int kind;

    public SubtitleTextBlock(String title, boolean flag, Function0 onClick, int changed, int kind) {
        this.title = title;
        this.flag = flag;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * The Integer argument is ignored; the flags come from the stored changed value.
     */
    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Any kind other than 1 falls through to SubtitleText.
        if (kind == 1) {
            // Bit 0 is set before updateChangedFlags, so the replay is forced to run rather than
            // skip.
            SettingsComponentsKt.ValueRow(title, flag, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else {
            SettingsComponentsKt.SubtitleText(title, flag, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
