/*
 * Emits a surface as one layout node by driving the composer directly. The modifier chain is built
 * outward from the caller's modifier: surface drawing, then semantics, then pointer input. The
 * node is created or reused, its measure policy, locals, key hash and modifier are written through
 * updaters, the children run inside it, and the node is closed. When the flags allow skipping, the
 * whole group is skipped and stays as it was.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The content of IconStyleKt.drawIcon (a surface that takes no clicks): one box whose modifier is
 * the surface (shadow, border, tonal background, clip), a traversal-group semantics node and a
 * pointer input that consumes nothing but keeps touches from reaching what lies below. The
 * children are emitted inside the box, which passes its minimum constraints on to them.
 */
public final class SurfaceContent implements Function2 {

    /** Marks the surface as a traversal group for accessibility. */
    private static final Function1 TRAVERSAL_GROUP = receiver -> {
        SemanticsPropertiesKt.setTraversalGroup((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver, true);
        return Unit.INSTANCE;
    };

    /** A pointer input that handles nothing. */
    private static final PointerInputEventHandler NO_POINTER_INPUT = (scope, continuation) -> Unit.INSTANCE;

    public final Modifier modifier;
    public final Shape shape;
    /**
     * Container colour as a packed Color; the drawn colour is derived from it and
     * absoluteElevation.
     */
    public final long color;
    public final float absoluteElevation;
    public final BorderStroke border;
    /**
     * In dp; converted to pixels on each run.
     */
    public final float shadowElevation;
    public final Function2 content;

    public SurfaceContent(Modifier modifier, Shape shape, long color, float absoluteElevation, BorderStroke border, float shadowElevation, Function2 content) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.absoluteElevation = absoluteElevation;
        this.border = border;
        this.shadowElevation = shadowElevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = ((Number) obj2).intValue();
        // The low two bits equal 2 when nothing changed, which lets shouldExecute skip; 0, 1 or 3
        // always run. Bit 0 is passed as the force flag.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // The elevation-adjusted colour, not the raw one, is what withBorder paints.
            long color = IconStyleKt.tonalColor(this.color, this.absoluteElevation, composer);
            Object density = composer.consume(CompositionLocals.LocalDensity);
            // The shadow elevation is converted to pixels using the density of the composition.
            float elevationPx = Densities.toPx((Density) density, this.shadowElevation);
            Modifier surfaced = IconStyleKt.withBorder(this.modifier, this.shape, color, this.border, elevationPx);
            Modifier semanticsModifier = SemanticsModifierKt.semantics(surfaced, false, TRAVERSAL_GROUP);
            // The key is the constant Unit, so the pointer handler is never restarted by key
            // changes.
            Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(semanticsModifier, Unit.INSTANCE, NO_POINTER_INPUT);
            // TopStart places each child at the top-left.
            MeasurePolicy layoutPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.TopStart, true);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            // Materialized against this composer so composed modifiers resolve with this
            // position's locals.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, pointerModifier);
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused and only changed values are applied.
            if (composer.getInserting()) {
                composer.createNode(ComposeNodes.Constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(ComposeNodes.SetMeasurePolicy, composer, layoutPolicy);
            Updaters.set(ComposeNodes.SetResolvedCompositionLocals, composer, locals);
            Function2 keyHashSetter = ComposeNodes.SetCompositeKeyHash;
            // The key hash is written on insert or when it differs from the remembered value; an
            // unchanged hash writes nothing.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                Updaters.set(keyHashSetter, composer, keyHash);
            }
            Updaters.set(ComposeNodes.SetModifier, composer, materialized);
            // Children get flags 0, so each checks its own inputs before skipping.
            this.content.invoke(composer, 0);
            composer.endNode();
        } else {
            // Leaves the earlier node, its modifier and its children untouched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
