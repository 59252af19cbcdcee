package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Library constants the decompiled Java reads as plain static fields, so the lines keep their
 * form: the layout-node factory and setters, the composer's empty marker and two shapes.
 */
public final class ComposeNodes {
    public static final Function0<ComposeUiNode> Constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function2<ComposeUiNode, Modifier, Unit> SetModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SetResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, Integer, Unit> SetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Object Empty = Composer.Companion.getEmpty();
    public static final Shape RectangleShape = RectangleShapeKt.getRectangleShape();
    public static final RoundedCornerShape CircleShape = RoundedCornerShapeKt.getCircleShape();

    /**
     * Runs a composable block of one argument. A Kotlin cast to Function3 checks the first FunctionN
     * the object implements, which a ComposableLambda (a Function2 first) fails; a Java cast does not.
     */
    public static void invoke(Object block, Object argument, Composer composer, int changed) {
        ((Function3) block).invoke(argument, composer, changed);
    }
}
