/*
 * Gives each tool tile a fixed colour: ColorKt.Color turns an ARGB int into Compose's packed Color
 * value, kept as a long because Java sees the Color value class that way.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Tile colours of the tools screen (packed Compose Color values), one per tool. */
public final class ToolColors {
    /**
     * ToolbarItem reuses these as tints, not always by matching name: its Markup entry takes
     * export.
     */
    public static final long fillSign = ColorKt.Color(0xFF7B61FF);
    public static final long comment = ColorKt.Color(0xFFF5A623);
    public static final long readAloud = ColorKt.Color(0xFF00A3BF);
    public static final long createPdf = ColorKt.Color(0xFFE5484D);
    public static final long scan = ColorKt.Color(0xFF30A46C);
    public static final long combine = ColorKt.Color(0xFF3E63DD);
    public static final long organize = ColorKt.Color(0xFF8E4EC6);
    public static final long crop = ColorKt.Color(0xFFF76B15);
    public static final long edit = ColorKt.Color(0xFF0091FF);
    public static final long compress = ColorKt.Color(0xFF12A594);
    public static final long export = ColorKt.Color(0xFFD6409F);
    public static final long password = ColorKt.Color(0xFF6E56CF);

    private ToolColors() {
    }
}
