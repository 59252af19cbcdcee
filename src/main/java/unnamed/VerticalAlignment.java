package unnamed;

public final class VerticalAlignment implements VerticalPositioner {
    public final AlignmentBias alignment;
    public final int margin;

    public VerticalAlignment(AlignmentBias alignment, int margin) {
        this.alignment = alignment;
        this.margin = margin;
    }

    @Override
    public final int align(AnchorBounds bounds, long space, int placeableWidth) {
        int width = (int) (space & 0xffffffffL);
        if (placeableWidth >= width - (margin * 2)) {
            return Math.round((width - placeableWidth) / 2.0f * 1.0f);
        }
        AlignmentBias alignment = this.alignment;
        return CommonUtils.coerceInInt(alignment.offset(placeableWidth, width), margin, (width - margin) - placeableWidth);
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
        return Integer.hashCode(margin) + (Float.hashCode(alignment.bias) * 31);
    }

    @Override
    public final String toString() {
        return "Vertical(alignment=" + alignment + ", margin=" + margin + ")";
    }
}
