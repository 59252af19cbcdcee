/*
 * Holds every argument the sheet panel needs and replays them into ComponentPartsKt.sheetPanel
 * when Compose runs it as the BoxWithConstraints content lambda. Only the BoxWithConstraintsScope
 * arrives at call time. Every other value is fixed at construction. dragOffset and measuredHeight
 * are state objects held by reference, so each invocation hands sheetPanel the same instances, and
 * what it writes into them stays visible to whoever created them.
 */
package unnamed;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

/** Content of drawSlider's BoxWithConstraints: the sheet panel with its handle and the caller's content. */
public final class SheetBody implements Function3<BoxWithConstraintsScope, Composer, Integer, Unit> {
    private final Density density;
    private final boolean fullHeight;
    private final float maxFraction;
    private final float minFraction;
    private final MutableTransitionState visibility;
    private final Modifier modifier;
    private final Color containerColor;
    private final long borderColor;
    /**
     * Shared by reference rather than copied as a float, so updates made during one composition
     * are still there in the next.
     */
    private final MutableFloatState dragOffset;
    private final MutableIntState measuredHeight;
    private final float cornerRadius;
    private final CoroutineScope scope;
    private final Function0 onDismiss;
    private final boolean scrollable;
    private final boolean dismissible;
    private final long handleColor;
    private final Function3 content;

    /**
     * The parameters follow sheetPanel's order after its scope argument, so invoke can pass each
     * field straight across. When sheetPanel gains or reorders a parameter, this list and the call
     * must change together.
     */
    public SheetBody(Density density, boolean fullHeight, float maxFraction, float minFraction, MutableTransitionState visibility,
            Modifier modifier, Color containerColor, long borderColor, MutableFloatState dragOffset, MutableIntState measuredHeight,
            float cornerRadius, CoroutineScope scope, Function0 onDismiss, boolean scrollable, boolean dismissible, long handleColor,
            Function3 content) {
        this.density = density;
        this.fullHeight = fullHeight;
        this.maxFraction = maxFraction;
        this.minFraction = minFraction;
        this.visibility = visibility;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.borderColor = borderColor;
        this.dragOffset = dragOffset;
        this.measuredHeight = measuredHeight;
        this.cornerRadius = cornerRadius;
        this.scope = scope;
        this.onDismiss = onDismiss;
        this.scrollable = scrollable;
        this.dismissible = dismissible;
        this.handleColor = handleColor;
        this.content = content;
    }

    @Override
    public Unit invoke(BoxWithConstraintsScope constraints, Composer composer, Integer changed) {
        // The caller's changed mask is not forwarded, and 0 goes in both trailing flag positions.
        ComponentPartsKt.sheetPanel(constraints, this.density, this.fullHeight, this.maxFraction, this.minFraction, this.visibility,
                this.modifier, this.containerColor, this.borderColor, this.dragOffset, this.measuredHeight, this.cornerRadius,
                this.scope, this.onDismiss, this.scrollable, this.dismissible, this.handleColor, this.content, composer, 0, 0);
        // Function3 needs an object result, and the Kotlin Unit singleton fills that role.
        return Unit.INSTANCE;
    }
}
