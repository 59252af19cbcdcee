/*
 * Loosens the incoming constraints on one axis before measuring the child. It then reports a size
 * clamped back into the original constraints and hands placement to PageLayoutUpdater with no
 * alignment lines.
 */
package unnamed;

import androidx.compose.foundation.layout.Direction;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.ConstraintsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class OrientationMeasure extends Modifier.Node implements LayoutModifierHandler {
    public Function2 contentMeasure;
    public Direction orientation;

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long bounds) {
        int width = 0;
        // Vertical keeps the minimum width and Horizontal keeps the minimum height; any other
        // minimum drops to 0, and both maxima stay. With minimum 100×50, maximum 300×400 and
        // Vertical, the child gets width 100..300 and height 0..400.
        int fixedConstraints = this.orientation == Direction.Vertical ? ConstraintBits.minWidth(bounds) : 0;
        if (this.orientation == Direction.Horizontal) {
            width = ConstraintBits.minHeight(bounds);
        }
        Placeable placeable = MeasurableNode.measure(measurable, ConstraintsKt.Constraints(fixedConstraints, ConstraintBits.maxWidth(bounds), width, ConstraintBits.maxHeight(bounds)));
        // In that example a child 20 high is reported as 50, the original minimum height.
        int width2 = RangesKt.coerceIn(placeable.getWidth(), ConstraintBits.minWidth(bounds), ConstraintBits.maxWidth(bounds));
        int height = RangesKt.coerceIn(placeable.getHeight(), ConstraintBits.minHeight(bounds), ConstraintBits.maxHeight(bounds));
        PageLayoutUpdater block = new PageLayoutUpdater(this, width2, placeable, height, scope);
        return scope.layout(width2, height, MapsKt.emptyMap(), block);
    }
}
