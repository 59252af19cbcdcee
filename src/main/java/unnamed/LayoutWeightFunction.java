package unnamed;

/**
 * Adapts CoroutineUtils.m to a two-argument call and returns its float result.
 */
public final class LayoutWeightFunction implements SuspendFunction {
    public final int mode;
    public final vf0[] weights;

    public LayoutWeightFunction(vf0[] weights, int mode) {
        this.mode = mode;
        this.weights = weights;
    }

    @Override
    public final Object invoke(Object scopeArg, Object valueArg) {
        int mode = this.mode;
        vf0[] weights = this.weights;
        f91 scope = (f91) scopeArg;
        float floatValue = (Float) valueArg;
        float result;
        // Mode 0 passes false. Every other mode passes true.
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
