/*
 * Holds the arguments of one UiHelpers.ProvideContentStyle call so the composition can run that
 * call again when it recomposes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of UiHelpers.ProvideContentStyle (kind 1): reruns it with the caller's $changed (force bit set). */
public final class StyleRestartLambda implements Function2<Composer, Integer, Unit> {
    /**
     * A packed Color value, passed on as it was received.
     */
    private final long color;
    private final TextStyle style;
    private final Function2 content;
    private final int changed;
    private final int kind;

    public StyleRestartLambda(long color, TextStyle style, Function2 content, int changed, int kind) {
        this.color = color;
        this.style = style;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * The Integer argument is not used; the flags always come from the stored changed value.
     */
    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        UiHelpers.ProvideContentStyle(this.color, this.style, this.content, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
