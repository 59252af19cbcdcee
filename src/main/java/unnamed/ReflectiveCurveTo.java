/*
 * A path command that holds two float control points, (x1, y1) and (x2, y2), and passes 2 to
 * ArcBase. Equality, hash and text form all use the four coordinates in the same order.
 */
package unnamed;

public final class ReflectiveCurveTo extends ArcBase {
    public final float x1;
    public final float x2;
    public final float y1;
    public final float y2;

    public ReflectiveCurveTo(float x1, float y1, float x2, float y2) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReflectiveCurveTo)) {
            return false;
        }
        ReflectiveCurveTo reflectiveCurveTo = (ReflectiveCurveTo) obj;
        // Float.compare is used instead of ==, so NaN equals NaN while 0.0 and -0.0 stay
        // different. This matches the behaviour of Float.hashCode.
        return Float.compare(this.x1, reflectiveCurveTo.x1) == 0 && Float.compare(this.y1, reflectiveCurveTo.y1) == 0 && Float.compare(this.x2, reflectiveCurveTo.x2) == 0 && Float.compare(this.y2, reflectiveCurveTo.y2) == 0;
    }

    public final int hashCode() {
        // The hash starts from x1's hash times 31, folds in y1 and then x2 through
        // HashUtils.mixFloat, and finally adds y2's hash. Because of this order, swapping the two
        // points generally changes the hash.
        return Float.hashCode(this.y2) + HashUtils.mixFloat(this.x2, HashUtils.mixFloat(this.y1, Float.hashCode(this.x1) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = HashUtils.startFloatBuilder("ReflectiveCurveTo(x1=", this.x1, ", y1=", this.y1, ", x2=");
        sb.append(this.x2);
        sb.append(", y2=");
        sb.append(this.y2);
        sb.append(")");
        return sb.toString();
    }
}
