/*
 * Adapts ComponentPartsKt.sheetScrim to the content-lambda shape that an AnimatedVisibility layer
 * expects. It ignores the animation scope and passes the three captured values through unchanged.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Content of drawSlider's fading layer: the dim backdrop and the optional close button. */
public final class SheetScrim implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
    private final boolean showClose;
    private final Function0 onDismiss;
    private final String closeDescription;

    public SheetScrim(boolean showClose, Function0 onDismiss, String closeDescription) {
        this.showClose = showClose;
        this.onDismiss = onDismiss;
        this.closeDescription = closeDescription;
    }

    @Override
    public Unit invoke(AnimatedVisibilityScope scope, Composer composer, Integer changed) {
        // The caller's changed mask is not forwarded, and 0 is passed in its place.
        ComponentPartsKt.sheetScrim(this.showClose, this.onDismiss, this.closeDescription, composer, 0);
        return Unit.INSTANCE;
    }
}
