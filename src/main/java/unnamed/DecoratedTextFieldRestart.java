/*
 * Captures every argument of one UiHelpers.DecoratedTextField call so that the recompose scope can
 * rerun only that call. invoke replays the ten stored arguments in the order they were taken, with
 * the composer the runtime passes, and ignores the Int it also receives. Both $changed words are
 * stored as the caller gave them and are turned into fresh flags on each rerun.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Restart block of UiHelpers.DecoratedTextField: reruns it with the caller's $changed (force bit set). */
public final class DecoratedTextFieldRestart implements Function2<Composer, Integer, Unit> {
    private final CharSequence text;
    private final Function2 innerTextField;
    private final TextFieldLabelPosition labelPosition;
    private final Function3 label;
    private final boolean enabled;
    private final boolean isError;
    private final InteractionSource interactions;
    private final PaddingValues padding;
    private final TextFieldColors colors;
    private final Function2 container;
    /**
     * The caller's first $changed word; it gets the force bit at each rerun.
     */
    private final int changed;
    /**
     * The caller's second $changed word, which never gets the force bit here.
     */
    private final int changed1;

    public DecoratedTextFieldRestart(CharSequence text, Function2 innerTextField, TextFieldLabelPosition labelPosition,
            Function3 label, boolean enabled, boolean isError, InteractionSource interactions, PaddingValues padding,
            TextFieldColors colors, Function2 container, int changed, int changed1) {
        this.text = text;
        this.innerTextField = innerTextField;
        this.labelPosition = labelPosition;
        this.label = label;
        this.enabled = enabled;
        this.isError = isError;
        this.interactions = interactions;
        this.padding = padding;
        this.colors = colors;
        this.container = container;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 is set on the first word only; the second goes through updateChangedFlags just as
        // it was stored.
        UiHelpers.DecoratedTextField(this.text, this.innerTextField, this.labelPosition, this.label, this.enabled,
                this.isError, this.interactions, this.padding, this.colors, this.container, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
