/*
 * Forwards a placement scope, the stored Ruler array and a Float value to CoroutineUtils.m and
 * returns the float it yields, boxed. Mode 0 passes false as the boolean argument and every other
 * mode passes true. valueArg must be a non-null Float or unboxing throws.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Ruler;

import kotlin.jvm.functions.Function2;

public final class LayoutWeightFunction implements Function2 {
    public final int mode;
    public final Ruler[] weights;

    public LayoutWeightFunction(Ruler[] weights, int mode) {
        this.mode = mode;
        this.weights = weights;
    }

    @Override
    public final Object invoke(Object scopeArg, Object valueArg) {
        int mode = this.mode;
        Ruler[] weights = this.weights;
        Placeable.PlacementScope scope = (Placeable.PlacementScope) scopeArg;
        float floatValue = (Float) valueArg;
        float result;
        switch (mode) {
            case 0:
                result = CoroutineUtils.m(scope, false, weights, floatValue);
                break;
            default:
                result = CoroutineUtils.m(scope, true, weights, floatValue);
                break;
        }
        return result;
    }
}
