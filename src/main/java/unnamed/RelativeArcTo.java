/*
 * Value object for a relative elliptical arc command. It holds two ellipse radii, a rotation
 * theta, two arc-choice flags and a dx, dy offset, with field-by-field equality, hashing and text.
 */
package unnamed;

public final class RelativeArcTo extends ArcBase {
    public final float horizontalEllipseRadius, verticalEllipseRadius, theta, arcStartDx, arcStartDy;
    public final boolean isMoreThanHalf, isPositiveArc;

    public RelativeArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float dx, float dy) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartDx = dx;
        this.arcStartDy = dy;
    }

    @Override
    public final boolean equals(Object p1) {
        if (this == p1) {
            return true;
        }
        if (!(p1 instanceof RelativeArcTo)) {
            return false;
        }
        RelativeArcTo arc = (RelativeArcTo) p1;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f.
        // Float.hashCode draws the same distinctions, so arcs that are equal here also hash alike.
        if (Float.compare(this.horizontalEllipseRadius, arc.horizontalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(this.verticalEllipseRadius, arc.verticalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(this.theta, arc.theta) != 0) {
            return false;
        }
        if (this.isMoreThanHalf != arc.isMoreThanHalf) {
            return false;
        }
        if (this.isPositiveArc != arc.isPositiveArc) {
            return false;
        }
        if (Float.compare(this.arcStartDx, arc.arcStartDx) != 0) {
            return false;
        }
        return Float.compare(this.arcStartDy, arc.arcStartDy) == 0;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals checks them, and each step multiplies by 31.
        // arcStartDy's hash is added last, with no multiplier. A field added to equals must also
        // be added here.
        int hr = Float.hashCode(this.horizontalEllipseRadius) * 31;
        int v = HashUtils.mixFloat(this.verticalEllipseRadius, hr, 31);
        return Float.hashCode(this.arcStartDy) + HashUtils.mixFloat(this.arcStartDx, BooleanHashUtils.mix(BooleanHashUtils.mix(HashUtils.mixFloat(this.theta, v, 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc), 31);
    }

    @Override
    public final String toString() {
        // The text names every field in declaration order, for example
        // RelativeArcTo(horizontalEllipseRadius=1.0, ..., arcStartDy=0.0).
        StringBuilder sb = HashUtils.startFloatBuilder("RelativeArcTo(horizontalEllipseRadius=", this.horizontalEllipseRadius, ", verticalEllipseRadius=", this.verticalEllipseRadius, ", theta=");
        sb.append(this.theta);
        sb.append(", isMoreThanHalf=").append(this.isMoreThanHalf).append(", isPositiveArc=").append(this.isPositiveArc);
        sb.append(", arcStartDx=").append(this.arcStartDx).append(", arcStartDy=").append(this.arcStartDy).append(")");
        return sb.toString();
    }
}
