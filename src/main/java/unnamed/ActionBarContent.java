/*
 * Emits one clickable Box-style layout node for a composable call. The caller's modifier is
 * extended, in order, with a minimum-interactive-size modifier, a border and background from a
 * tonal color and the elevation in pixels, a ripple click handler and an empty child-semantics
 * element. A top-start Box measure policy then lays out whatever the contentSpacing lambda emits
 * inside the node. invoke receives the Composer and change flags, and skips the whole group when
 * shouldExecute returns false. All inputs are final fields set once, so each recomposition of this
 * instance uses the same values.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.material3.MinimumInteractiveModifier;
import androidx.compose.material3.internal.ChildSemanticsNodeElement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ActionBarContent implements Function2 {

    public final Modifier modifier;
    public final Shape shape;
    /**
     * Passed together with borderWidth to IconStyleKt.tonalColor to derive the fill color.
     */
    public final long backgroundColor;
    public final float borderWidth;
    /**
     * Holds the BorderStroke that withBorder draws around the shape.
     */
    public final BorderStroke contentAlignment;
    /**
     * Interaction source handed to clickable along with the ripple indication.
     */
    public final MutableInteractionSource textStyle;
    public final boolean enabled;
    /**
     * Click callback passed as the action argument of ChannelFactory.clickable.
     */
    public final Function0 contentPadding;
    /**
     * Converted to pixels with the current LocalDensity on every execution, so the pixel value
     * follows screen density.
     */
    public final float elevation;
    /**
     * Content lambda run between the node setters and endNode, so anything it emits becomes this
     * node's children.
     */
    public final Function2 contentSpacing;

    public ActionBarContent(Modifier modifier, Shape shape, long backgroundColor, float borderWidth, BorderStroke contentAlignment, MutableInteractionSource textStyle, boolean enabled, Function0 contentPadding, float elevation, Function2 contentSpacing) {
        this.modifier = modifier;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.borderWidth = borderWidth;
        this.contentAlignment = contentAlignment;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.contentPadding = contentPadding;
        this.elevation = elevation;
        this.contentSpacing = contentSpacing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer renderStep = (Composer) obj;
        int flags = ((Number) obj2).intValue();
        // Passes whether bits 0–1 differ from 2, and bit 0. Example: flags 2 gives (false, 0).
        if (renderStep.shouldExecute((flags & 3) != 2, flags & 1)) {
            ProvidableCompositionLocal sharedValue = InteractiveComponentSizeKt.getLocalMinimumInteractiveComponentSize();
            Modifier emptyModifier = MinimumInteractiveModifier.INSTANCE;
            // The minimum-interactive modifier is appended to the caller's chain, and the border,
            // click and semantics modifiers are all built on top of this result.
            Modifier base = this.modifier.then(emptyModifier);
            long color = IconStyleKt.tonalColor(this.backgroundColor, this.borderWidth, renderStep);
            Object density = renderStep.consume(CompositionLocals.LocalDensity);
            float elevationPx = Densities.toPx((Density) density, this.elevation);
            Modifier surfaced = IconStyleKt.withBorder(base, this.shape, color, this.contentAlignment, elevationPx);
            Indication indication = RippleFactory.ripple(false, 0.0F, 7);
            Function0 action = this.contentPadding;
            Modifier clickableModifier = ChannelFactory.clickable(surfaced, this.textStyle, indication, this.enabled, null, action, 24);
            // This semantics lambda sets no properties and returns Unit.
            Function1 zeroArgHolder = receiver -> Unit.INSTANCE;
            Modifier semanticsModifier = clickableModifier.then(new ChildSemanticsNodeElement(zeroArgHolder));
            // Children align to TopStart, and true is propagateMinConstraints, which passes the
            // box's minimum size down to its content.
            MeasurePolicy layoutPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.TopStart, true);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(renderStep, 0);
            CompositionLocalMap locals = renderStep.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(renderStep, semanticsModifier);
            ComposeNodes.Constructor.getClass();
            // Start, create-or-reuse, setters, children and endNode must stay in this order. endNode
            // closes the node opened here.
            renderStep.startReusableNode();
            // The first composition creates the node, and later recompositions reuse the node
            // already in this slot.
            if (renderStep.getInserting()) {
                renderStep.createNode(ComposeNodes.Constructor);
            } else {
                renderStep.useNode();
            }
            Updaters.set(ComposeNodes.SetMeasurePolicy, renderStep, layoutPolicy);
            Updaters.set(ComposeNodes.SetResolvedCompositionLocals, renderStep, locals);
            Function2 keyHashSetter = ComposeNodes.SetCompositeKeyHash;
            // The key hash is rewritten only on insertion or when the remembered value differs
            // from the current hash, which skips an update that would change nothing.
            if (renderStep.getInserting() || !Intrinsics.areEqual(renderStep.rememberedValue(), Integer.valueOf(keyHash))) {
                Updaters.set(keyHashSetter, renderStep, keyHash);
            }
            Updaters.set(ComposeNodes.SetModifier, renderStep, materialized);
            // Content is composed with flags 0 while this node is open, so the nodes it emits
            // attach beneath this one.
            this.contentSpacing.invoke(renderStep, 0);
            renderStep.endNode();
        } else {
            renderStep.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
