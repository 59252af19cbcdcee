/*
 * Builds one shared set of CAM16 viewing conditions at class load, stored in SRGB. It starts from
 * CamUtils' D65 white point, its XYZ-to-CAM16 RGB matrix and a background at L* 50. The static
 * block runs its steps in order: cone response of the white, degree of adaptation, per-channel
 * discount factors, luminance adaptation, background ratio and induction factors, then the adapted
 * white's achromatic response.
 */
package unnamed;

import androidx.compose.material3.internal.colorUtil.CamUtils;

public final class ViewingConditions {
    static {
        float yN = (float) ((float) CamUtils.INSTANCE.yFromLstar(50.0) * 63.66197723675813 / 100.0);

        float whiteX = CamUtils.INSTANCE.getWHITE_POINT_D65()[0];
        float whiteY = CamUtils.INSTANCE.getWHITE_POINT_D65()[1];
        float whiteZ = CamUtils.INSTANCE.getWHITE_POINT_D65()[2];

        // Each matrix row is applied to the white point's X, Y and Z; the sums b, b2 and b3 are
        // the white's three cone responses.
        float r = whiteX * CamUtils.INSTANCE.getXYZ_TO_CAM16RGB()[0][0];
        float g = whiteY * CamUtils.INSTANCE.getXYZ_TO_CAM16RGB()[0][1] + r;
        float b = whiteZ * CamUtils.INSTANCE.getXYZ_TO_CAM16RGB()[0][2] + g;
        float r2 = whiteX * CamUtils.INSTANCE.getXYZ_TO_CAM16RGB()[1][0];
        float g2 = whiteY * CamUtils.INSTANCE.getXYZ_TO_CAM16RGB()[1][1] + r2;
        float b2 = whiteZ * CamUtils.INSTANCE.getXYZ_TO_CAM16RGB()[1][2] + g2;
        float r3 = whiteX * CamUtils.INSTANCE.getXYZ_TO_CAM16RGB()[2][0];
        float g3 = whiteY * CamUtils.INSTANCE.getXYZ_TO_CAM16RGB()[2][1] + r3;
        float b3 = whiteZ * CamUtils.INSTANCE.getXYZ_TO_CAM16RGB()[2][2] + g3;

        // The degree of adaptation is clamped to [0, 1] before it is used.
        float f = (1.0f - (((float) Math.exp(((-yN) - 42.0f) / 92.0f)) * 0.2777778f)) * 1.0f;
        double d = (double) f;
        float factor = d > 1.0d ? 1.0f : d < 0.0d ? 0.0f : f;

        float n = 1.0f;
        // Each channel factor is factor × 100 / white response + 1 − factor, so full adaptation
        // scales every channel of the white to 100.
        float rgbD0 = ((100.0f / b * factor) + n) - factor;
        float rgbD1 = ((100.0f / b2 * factor) + n) - factor;
        float rgbD2 = ((100.0f / b3 * factor) + n) - factor;
        float[] whitePointD65 = {rgbD0, rgbD1, rgbD2};

        // k and its fourth power blend a linear term and a cube-root term in yN to give lAdapted.
        float k = n / ((5.0f * yN) + n);
        float k4 = k * k * k * k;
        float f4 = k4 * yN;
        float k2 = n - k4;
        float f2 = (0.1f * k2 * k2) * ((float) Math.cbrt(yN * 5.0d));
        float lAdapted = f2 + f4;

        // n2 is the background Y divided by the white Y; z and nbb are derived from it, and ncb
        // copies nbb.
        float n2 = (float) CamUtils.INSTANCE.yFromLstar(50.0) / CamUtils.INSTANCE.getWHITE_POINT_D65()[1];
        float z = 1.48f + ((float) Math.sqrt(n2));
        float nbb = 0.725f / ((float) Math.pow(n2, 0.2d));
        float ncb = nbb;

        float bRgbD0 = (float) Math.pow(whitePointD65[0] * lAdapted * b / 100.0, 0.42);
        float bRgbD1 = (float) Math.pow(whitePointD65[1] * lAdapted * b2 / 100.0, 0.42);
        float bRgbD2 = (float) Math.pow(whitePointD65[2] * lAdapted * b3 / 100.0, 0.42);

        // Each adapted channel passes through the compression r × 400 / (r + 27.13).
        float[] compressedGammaRgb = {bRgbD0 * 400.0f / (bRgbD0 + 27.13f), bRgbD1 * 400.0f / (bRgbD1 + 27.13f),
                400.0f * bRgbD2 / (bRgbD2 + 27.13f)};

        float a = (compressedGammaRgb[0] * 2.0f + compressedGammaRgb[1] + (compressedGammaRgb[2] * 0.05f)) * nbb;

        // The arguments go in order: n2, a, nbb, ncb, 0.69, 1, the discount factors, lAdapted, its
        // fourth root and z. Each lands in the constructor parameter at that position.
        SRGB = new ViewingConditions(n2, a, nbb, ncb, 0.69f, n, whitePointD65, lAdapted,
                (float) Math.pow(lAdapted, 0.25d), z);
    }

    public ViewingConditions(float adaptingLuminance, float achromaticResponse, float nonlinearity,
                             float surroundFactor, float chromaticInduction, float surroundInduction,
                             float[] whitePoint, float luminance, float lightnessExponent, float colorfulness) {
        this.adaptingLuminance = adaptingLuminance;
        this.achromaticResponse = achromaticResponse;
        this.nonlinearity = nonlinearity;
        this.surroundFactor = surroundFactor;
        this.chromaticInduction = chromaticInduction;
        this.surroundInduction = surroundInduction;
        this.whitePoint = whitePoint;
        this.luminance = luminance;
        this.lightnessExponent = lightnessExponent;
        this.colorfulness = colorfulness;
    }

    public final float adaptingLuminance;
    public final float achromaticResponse;
    public final float nonlinearity;
    public final float surroundFactor;
    public final float chromaticInduction;
    public final float surroundInduction;
    public final float[] whitePoint;
    public final float luminance;
    public final float lightnessExponent;
    public final float colorfulness;

    public static final ViewingConditions SRGB;
}
