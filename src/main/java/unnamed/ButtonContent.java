/*
 * Wraps ButtonContents.content as a composable lambda that Compose can skip: it captures the
 * content colour, padding and label and runs them only when the caller's change flags call for it.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Content block of PdfComposables.buttonImpl: the label row in the button's content colour.
 */
public final class ButtonContent implements Function2<Composer, Integer, Unit> {
    private final long contentColor;
    private final PaddingValues padding;
    private final ComposableLambda content;
    private final int kind;

    public ButtonContent(long contentColor, PaddingValues padding, ComposableLambda content, int kind) {
        this.contentColor = contentColor;
        this.padding = padding;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // When the low two bits of changed equal 2, the caller reports no change, and unless bit 0
        // forces a run, the group is skipped and the label from the last composition is kept.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ButtonContents.content(this.contentColor, this.padding, (Function3) this.content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
