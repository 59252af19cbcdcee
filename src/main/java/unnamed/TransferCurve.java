package unnamed;

/**
 * Kinds 0 to 3 are forward curves, and 4 and up are their inverses in the same order. Any kind
 * above 6 is treated as the inverse of case 3.
 */
public final class TransferCurve implements DoubleOperator {
    public final int kind;
    public final CurveParams params;

    public TransferCurve(CurveParams curveParams, int kind) {
        this.kind = kind;
        this.params = curveParams;
    }

    @Override
    public final double apply(double v) {
        switch (this.kind) {
            case 0:
                float[] coefficients = CurveMath.coefficients;
                return CurveMath.hybridLogGamma(this.params, v);
            case 1:
                float[] coefficients2 = CurveMath.coefficients;
                return CurveMath.perceptualQuantizer(this.params, v);
            case 2:
                // Power segment above the threshold, linear segment below it.
                CurveParams curveParams = this.params;
                double scale = curveParams.scale;
                double offset = curveParams.offset;
                double slope = curveParams.linearSlope;
                double threshold = curveParams.threshold;
                double gamma = curveParams.gamma;
                if (v >= threshold) {
                    // A negative base with a fractional gamma makes Math.pow return NaN.
                    return Math.pow((scale * v) + offset, gamma);
                }
                return v * slope;
            case 3:
                CurveParams curveParams2 = this.params;
                double scale2 = curveParams2.scale;
                double offset2 = curveParams2.offset;
                double slope2 = curveParams2.linearSlope;
                double threshold2 = curveParams2.threshold;
                double powerOffset2 = curveParams2.powerOffset;
                double linearOffset2 = curveParams2.linearOffset;
                double gamma2 = curveParams2.gamma;
                if (v >= threshold2) {
                    // The offsets are added after each segment. The inverse subtracts them first.
                    return Math.pow((scale2 * v) + offset2, gamma2) + powerOffset2;
                }
                return (v * slope2) + linearOffset2;
            case 4:
                float[] coefficients3 = CurveMath.coefficients;
                return CurveMath.inverseHybridLogGamma(this.params, v);
            case 5:
                float[] coefficients4 = CurveMath.coefficients;
                return CurveMath.inversePerceptualQuantizer(this.params, v);
            case 6:
                // Inverse of case 2.
                CurveParams curveParams3 = this.params;
                double scale3 = curveParams3.scale;
                double offset3 = curveParams3.offset;
                double slope3 = curveParams3.linearSlope;
                double threshold3 = curveParams3.threshold;
                double gamma3 = curveParams3.gamma;
                // The split is the linear segment's output at the threshold, so forward and
                // inverse change segments at the same point. For example, threshold 0.1 and slope
                // 5 put the inverse split at 0.5.
                if (v >= threshold3 * slope3) {
                    // With gamma 2, scale 1 and offset 0, v = 0.25 gives 0.5, and the forward
                    // curve maps 0.5 back to 0.25. A scale or slope of 0 gives infinities or NaN.
                    return (Math.pow(v, 1.0d / gamma3) - offset3) / scale3;
                }
                return v / slope3;
            default:
                // Inverse of case 3.
                CurveParams curveParams4 = this.params;
                double scale4 = curveParams4.scale;
                double offset4 = curveParams4.offset;
                double slope4 = curveParams4.linearSlope;
                double threshold4 = curveParams4.threshold;
                double powerOffset4 = curveParams4.powerOffset;
                double linearOffset4 = curveParams4.linearOffset;
                double gamma4 = curveParams4.gamma;
                if (v >= threshold4 * slope4) {
                    return (Math.pow(v - powerOffset4, 1.0d / gamma4) - offset4) / scale4;
                }
                return (v - linearOffset4) / slope4;
        }
    }
}
