package unnamed;

public abstract class HighlightColors {

    static {
        long color = ComposerHelpers.colorOf(4282550004L);
        // The second color is the same color copied with alpha 0.4.
        highlight = new SelectionColors(color, ColorUtils.copyWithAlpha(color, 0.4f));
    }

    public static final SelectionColors highlight;
}
