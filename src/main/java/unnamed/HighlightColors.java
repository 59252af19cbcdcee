/*
 * Builds one text selection color set once at class load from a single fixed color, passing that
 * color first and a copy with alpha 0.4 second.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.ui.graphics.ColorKt;

public abstract class HighlightColors {

    static {
        long color = ColorKt.Color(4282550004L);
        highlight = SelectionColors.of(color, ColorUtils.copyWithAlpha(color, 0.4f));
    }

    public static final TextSelectionColors highlight;
}
