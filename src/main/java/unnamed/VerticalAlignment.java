/*
 * Positions a placeable along one axis within the low 32 bits of a packed space value, keeping it
 * at least margin away from both ends whenever it fits.
 */
package unnamed;

import androidx.compose.ui.BiasAlignment.Vertical;
import androidx.compose.ui.unit.IntRect;
import kotlin.ranges.RangesKt;

public final class VerticalAlignment implements VerticalPositioner {
    public final Vertical alignment;
    public final int margin;

    public VerticalAlignment(Vertical alignment, int margin) {
        this.alignment = alignment;
        this.margin = margin;
    }

    @Override
    public final int align(IntRect bounds, long space, int placeableWidth) {
        int width = (int) (space & 0xffffffffL);
        // If the placeable cannot fit between the two margins, it is centered instead. Example:
        // low bits 100, margin 8, size 90 reaches 84, so the result is round(10 / 2) = 5.
        if (placeableWidth >= width - (margin * 2)) {
            return Math.round((width - placeableWidth) / 2.0f * 1.0f);
        }
        Vertical alignment = this.alignment;
        // Otherwise the bias alignment's result is clamped to [margin, total − margin − size]; for
        // example, size 20 in 100 with margin 8 lands between 8 and 72.
        return RangesKt.coerceIn(alignment.align(placeableWidth, width), margin, (width - margin) - placeableWidth);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof VerticalAlignment)) {
                return false;
            }
            if (!alignment.equals(((VerticalAlignment) o).alignment)) return false;
            if (margin != ((VerticalAlignment) o).margin) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(margin) + (Float.hashCode(alignment.getBias()) * 31);
    }

    @Override
    public final String toString() {
        return "Vertical(alignment=" + alignment + ", margin=" + margin + ")";
    }
}
