package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Constants built once when the class loads and shared by all users.
 */
public abstract class DefaultSpecs {
    // The default graphics-layer block of a placement: it changes nothing.
    public static final Function1<GraphicsLayerScope, Unit> defaultCorner = layerScope -> Unit.INSTANCE;
    // Unbounded constraints: 0 to Constraints.Infinity in both directions.
    public static final long defaultFill = ConstraintsKt.Constraints(0, Constraints.Infinity, 0, Constraints.Infinity);
}
