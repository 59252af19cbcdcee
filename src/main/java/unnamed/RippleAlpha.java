/*
 * Value type with no fields and fixed alpha constants, so every instance equals every other and
 * all instances share one hash built from the four constants.
 */
package unnamed;

public final class RippleAlpha {
    @Override
    public final int hashCode() {
        return Float.hashCode(0.1F) + (Float.hashCode(0.08F) + (Float.hashCode(0.1F) + Float.hashCode(0.16F) * 31) * 31) * 31;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RippleAlpha)) return false;
        return true;
    }

    @Override
    public final String toString() {
        return "RippleAlpha(draggedAlpha=0.16, focusedAlpha=0.1, hoveredAlpha=0.08, pressedAlpha=0.1)";
    }
}
