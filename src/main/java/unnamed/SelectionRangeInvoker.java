package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class SelectionRangeInvoker extends Lambda implements Function3 {
    public final Function1 predicate;
    public final Transition state;

    public SelectionRangeInvoker(Function1 predicate,
                                 Transition state) {
        super(3);
        this.predicate = predicate;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MeasureScope scope = (MeasureScope) obj;
        // The child is always measured, even when the reported size will be zero.
        Placeable placeable = MeasurableNode.measure((Measurable) obj2, obj3);

        long packed;

        // width in the high 32 bits, height in the low 32 bits; zero size when rejected during lookahead
        if (scope.isLookingAhead()) {
            Object value = this.state.getTargetState();
            // During lookahead, a false predicate on the target state makes the layout report 0 by
            // 0. The child is still placed at offset 0.
            if (!((Boolean) predicate.invoke(value))) {
                packed = 0;
            } else {
                packed = (long) placeable.getWidth() << 32 | placeable.getHeight() & 0xffffffffL;
            }
        } else {
            packed = (long) placeable.getWidth() << 32 | placeable.getHeight() & 0xffffffffL;
        }

        // Unpacks the pair. For example, width 300 and height 200 give (300L << 32) | 200, which
        // splits back into 300 and 200.
        return scope.layout((int) (packed >> 32),
                (int) (0xffffffffL & packed),
                MapsKt.emptyMap(), new PlacementBlock(placeable, 0));
    }
}
