/*
 * Holds four long edges, left, top, right and bottom, as an immutable value. Equality checks each
 * edge in that order through LongEquality.valueEquals and returns false at the first mismatch.
 */
package unnamed;

public final class LongRect {
    public final long left;
    public final long top;
    public final long right;
    public final long bottom;

    public LongRect(long left, long top, long right, long bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof LongRect)) {
            return false;
        }
        LongRect longRect = (LongRect) obj;
        if (!LongEquality.valueEquals(this.left, longRect.left)) {
            return false;
        }
        if (!LongEquality.valueEquals(this.top, longRect.top)) {
            return false;
        }
        if (!LongEquality.valueEquals(this.right, longRect.right)) {
            return false;
        }
        if (!LongEquality.valueEquals(this.bottom, longRect.bottom)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = LongEquality.DEFAULT_VALUE;
        // The hash starts from left's Long.hashCode times 31, folds in top and then right with
        // mixLong and factor 31, and adds bottom's Long.hashCode last.
        return Long.hashCode(this.bottom) + HashUtils.mixLong(this.right, HashUtils.mixLong(this.top, Long.hashCode(this.left) * 31, 31), 31);
    }
}
