/*
 * Adapts badge text drawing to the three-argument content lambda that BoxWithConstraints takes.
 * The constructor captures the text, style, sizes and measurer, and each call hands them, with the
 * box scope and composer, to ComponentPartsKt.badgeText, which can then size the text against the
 * box's constraints.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Content of drawBadge's BoxWithConstraints: the text shrunk to fit the width. */
public final class BadgeText implements Function3<BoxWithConstraintsScope, Composer, Integer, Unit> {
    private final String text;
    private final TextStyle style;
    private final long fontSize;
    private final long lineHeight;
    private final long minFontSize;
    private final TextMeasurer measurer;

    public BadgeText(String text, TextStyle style, long fontSize, long lineHeight, long minFontSize, TextMeasurer measurer) {
        this.text = text;
        this.style = style;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.minFontSize = minFontSize;
        this.measurer = measurer;
    }

    @Override
    public Unit invoke(BoxWithConstraintsScope scope, Composer composer, Integer changed) {
        // Passes 0 rather than changed, so none of the caller's change bits reach badgeText.
        ComponentPartsKt.badgeText(scope, this.text, this.style, this.fontSize, this.lineHeight, this.minFontSize, this.measurer,
                composer, 0);
        return Unit.INSTANCE;
    }
}
