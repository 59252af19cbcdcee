/*
 * Composable row content for one comment-editor text button: resolves Cancel or Done from kind and
 * draws it at 15 sp, SemiBold, in the theme accent colour.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import io.github.brirovio.pdfcraft.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Labels of the comment editor's text buttons, in the accent colour: kind 2 Cancel, 3 Done. */
public final class TextButtonLabel implements Function3<RowScope, Composer, Integer, Unit> {
    private final AppColors colors;
    private final int kind;

    public TextButtonLabel(AppColors colors, int kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        // Composes when the masked flags differ from 16 or the force bit 0 is set; changed 16
        // alone lets the composer skip.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Only kind 2 yields Cancel; every other kind, not just 3, yields Done.
            String label = StringResources_androidKt.stringResource(this.kind == 2 ? R.string.action_cancel : R.string.action_done, composer, 0);
            AppText.text(label, null, this.colors.accent, null, TextUnitKt.getSp(15), null, FontWeights.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 1597440, 0, 262058);
        } else {
            // Keeps the previously emitted label when the body is skipped.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
