/*
 * Value holding a white point's x and y chromaticity. Equality and hashing use Float.compare and
 * Float.hashCode, so NaN equals NaN while 0.0 and -0.0 differ.
 */
package unnamed;

public final class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Scales to Y = 1 with X = x / y and Z = (1 - x - y) / y: x 0.25, y 0.5 gives [0.5, 1, 0.5],
     * and y 0 gives infinite or NaN entries.
     */
    public final float[] toXyz() {
        float x1 = this.x;
        float y1 = this.y;
        return new float[]{x1 / y1, 1.0f, ((1.0f - x1) - y1) / y1};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhitePoint)) {
            return false;
        }
        WhitePoint whitePoint = (WhitePoint) obj;
        return Float.compare(this.x, whitePoint.x) == 0 && Float.compare(this.y, whitePoint.y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        return "WhitePoint(x=" + this.x + ", y=" + this.y + ")";
    }
}
