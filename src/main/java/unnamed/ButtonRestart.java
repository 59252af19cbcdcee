/*
 * Reruns PdfComposables.button when its recompose scope is invalidated, with the click handler,
 * modifier, enabled flag, shape, colours, padding and content captured on the first call. Unlike
 * ButtonImplRestart, it carries no elevation, matching button's shorter parameter list.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of PdfComposables.button: reruns it with the caller's $changed (force bit set).
 */
public final class ButtonRestart implements Function2<Composer, Integer, Unit> {
    private final Function0 onClick;
    private final Modifier modifier;
    private final boolean enabled;
    private final Shape shape;
    private final ButtonColorSet colors;
    private final PaddingValues contentPadding;
    private final ComposableLambda content;
    /**
     * The $changed of the first call; each rerun ORs in bit 0 and passes the result through
     * updateChangedFlags.
     */
    private final int changed;
    /**
     * Default-argument mask of the first call, passed back as is, so parameters that took defaults
     * take them again.
     */
    private final int defaults;

    public ButtonRestart(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColorSet colors,
            PaddingValues contentPadding, ComposableLambda content, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The Integer argument of invoke is not used; composer is the one for the rerun.
        PdfComposables.button(this.onClick, this.modifier, this.enabled, this.shape, this.colors,
                this.contentPadding, this.content, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
