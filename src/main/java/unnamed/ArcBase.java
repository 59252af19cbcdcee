package unnamed;

/**
 * Base of the vector path commands (CurveTo, ReflectiveCurveTo, RelativeQuadTo, RelativeArcTo).
 * The constructor takes the mask of the flags a command leaves at their default (false): bit 0 for
 * isCurve, bit 1 for isQuad. A flag whose bit is clear is one the command sets to true.
 */
public abstract class ArcBase {
    public final boolean isCurve;
    public final boolean isQuad;

    protected ArcBase(int defaultsMask) {
        this.isCurve = (defaultsMask & 1) == 0;
        this.isQuad = (defaultsMask & 2) == 0;
    }
}
