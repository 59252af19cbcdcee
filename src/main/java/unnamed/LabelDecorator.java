/*
 * Runs as a composable block inside the text field's decoration. On each composition it derives
 * the label style from the current progress and writes that progress into the shared
 * LabelLayoutHolder. It then composes the caller's label in that holder's scope, with the content
 * colour and style provided. The holder's progress must be set before the label runs, because the
 * label reads getLabelMinimizedProgress from it.
 */
package unnamed;

import androidx.compose.material3.TextFieldLabelScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The decorated label of DecoratedTextField: the label in a text style between the large and the
 * small style by the label's progress (recoloured with the animated label colour when only one of
 * the two styles had a colour), in the animated content colour.
 */
public final class LabelDecorator implements Function2<Composer, Integer, Unit> {
    private final TextStyle largeStyle;
    private final TextStyle smallStyle;
    private final State labelProgress;
    private final State contentColor;
    private final boolean mixedColors;
    private final State labelColor;
    private final Function3 label;
    private final LabelLayoutHolder labelLayout;

    public LabelDecorator(TextStyle largeStyle, TextStyle smallStyle, State labelProgress, State contentColor,
            boolean mixedColors, State labelColor, Function3 label, LabelLayoutHolder labelLayout) {
        this.largeStyle = largeStyle;
        this.smallStyle = smallStyle;
        this.labelProgress = labelProgress;
        this.contentColor = contentColor;
        this.mixedColors = mixedColors;
        this.labelColor = labelColor;
        this.label = label;
        this.labelLayout = labelLayout;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The body runs unless the low two bits of changed equal 2 (arguments unchanged) and the
        // composer may skip. Bit 0 forces it to run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Progress 0 gives largeStyle and 1 gives smallStyle. A value such as 0.5 lands
            // halfway, for example in font size.
            TextStyle style = TextStyleKt.lerp(this.largeStyle, this.smallStyle, ((Number) this.labelProgress.getValue()).floatValue());
            // With mixedColors, the colour produced by the lerp is replaced by the current
            // animated label colour.
            if (this.mixedColors) {
                style = TextStyleColors.withColor(style, ColorValue.unbox(this.labelColor.getValue()));
            }
            LabelLayoutHolder scope = this.labelLayout;
            // Written on every composition, so the label reads the same progress State that drives
            // the style above.
            scope.progress = this.labelProgress;
            Function3 label = this.label;
            // Adapts the three-argument label (scope, composer, changed) to the two-argument
            // content slot, passing 0 change bits.
            Function2<Composer, Integer, Unit> content = (c, ignored) -> {
                label.invoke((TextFieldLabelScope) scope, c, 0);
                return Unit.INSTANCE;
            };
            UiHelpers.ProvideContentStyle(ColorValue.unbox(this.contentColor.getValue()), style, content, composer, 0);
        } else {
            // Skipping keeps the previously composed label as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
