/*
 * Evaluates one of eight transfer functions, picked by kind, over the parameters of a
 * TransferParameters. Kinds 0, 1, 4 and 5 hand the value to the matching ColorSpaces helper. Kinds
 * 2 and 3 compute a piecewise power and linear curve directly, and kind 6 and the default branch
 * invert them. Any kind other than 0 to 6 takes the default branch.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class TransferCurve implements DoubleFunction {
    public final int kind;
    public final TransferParameters params;

    public TransferCurve(TransferParameters curveParams, int kind) {
        this.kind = kind;
        this.params = curveParams;
    }

    @Override
    public final double invoke(double v) {
        switch (this.kind) {
            case 0:
                ColorSpaces colorSpaces = ColorSpaces.INSTANCE;
                return colorSpaces.transferHlgEotf$ui_graphics_release(this.params, v);
            case 1:
                ColorSpaces colorSpaces2 = ColorSpaces.INSTANCE;
                return colorSpaces2.transferSt2048Eotf$ui_graphics_release(this.params, v);
            case 2:
                // Power segment above the threshold, linear segment below it.
                TransferParameters curveParams = this.params;
                double scale = curveParams.getA();
                double offset = curveParams.getB();
                double slope = curveParams.getC();
                double threshold = curveParams.getD();
                double gamma = curveParams.getGamma();
                // Example with a 1, b 0, c 0.5, d 0.1 and gamma 2: v 0.5 gives 0.5 squared, which
                // is 0.25, while v 0.05 gives 0.025 from the linear part.
                if (v >= threshold) {
                    return Math.pow((scale * v) + offset, gamma);
                }
                return v * slope;
            case 3:
                TransferParameters curveParams2 = this.params;
                double scale2 = curveParams2.getA();
                double offset2 = curveParams2.getB();
                double slope2 = curveParams2.getC();
                double threshold2 = curveParams2.getD();
                double powerOffset2 = curveParams2.getE();
                double linearOffset2 = curveParams2.getF();
                double gamma2 = curveParams2.getGamma();
                // Same split as kind 2, with e added on the power side and f on the linear side.
                if (v >= threshold2) {
                    return Math.pow((scale2 * v) + offset2, gamma2) + powerOffset2;
                }
                return (v * slope2) + linearOffset2;
            case 4:
                ColorSpaces colorSpaces3 = ColorSpaces.INSTANCE;
                return colorSpaces3.transferHlgOetf$ui_graphics_release(this.params, v);
            case 5:
                ColorSpaces colorSpaces4 = ColorSpaces.INSTANCE;
                return colorSpaces4.transferSt2048Oetf$ui_graphics_release(this.params, v);
            case 6:
                // Inverse of case 2.
                TransferParameters curveParams3 = this.params;
                double scale3 = curveParams3.getA();
                double offset3 = curveParams3.getB();
                double slope3 = curveParams3.getC();
                double threshold3 = curveParams3.getD();
                double gamma3 = curveParams3.getGamma();
                // The split point is moved into output space as d * c. With the kind 2 example
                // this is 0.05, so v 0.25 maps back to 0.5 and v 0.025 maps back to 0.05.
                if (v >= threshold3 * slope3) {
                    // A negative base with a fractional exponent makes Math.pow return NaN. A zero
                    // a or c yields infinity or NaN by ordinary double division.
                    return (Math.pow(v, 1.0d / gamma3) - offset3) / scale3;
                }
                return v / slope3;
            default:
                // Inverse of case 3.
                TransferParameters curveParams4 = this.params;
                double scale4 = curveParams4.getA();
                double offset4 = curveParams4.getB();
                double slope4 = curveParams4.getC();
                double threshold4 = curveParams4.getD();
                double powerOffset4 = curveParams4.getE();
                double linearOffset4 = curveParams4.getF();
                double gamma4 = curveParams4.getGamma();
                // The output-space split is d * c + f, which is the kind 3 linear branch's value
                // at v = d.
                if (v >= (threshold4 * slope4) + linearOffset4) {
                    return (Math.pow(v - powerOffset4, 1.0d / gamma4) - offset4) / scale4;
                }
                return (v - linearOffset4) / slope4;
        }
    }
}
