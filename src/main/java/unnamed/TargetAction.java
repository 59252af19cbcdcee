/*
 * Composable row content that draws one scan review button label as text in the theme's primary
 * text colour, choosing the string resource from kind.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import io.github.brirovio.pdfcraft.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Labels of the scan review's buttons: kind 18 retake of the page, 19 crop, 17 delete. */
public final class TargetAction implements Function3<RowScope, Composer, Integer, Unit> {
    private final AppColors colors;
    private final int kind;

    public TargetAction(AppColors colors, int kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        // Composes unless the parameters count as unchanged: with changed 16, the masked value
        // equals 16 and bit 0 is clear, so the composer may skip; 17 or 0 pass.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Any kind other than 18 or 19 falls back to the delete string, not only 17.
            int label = this.kind == 18 ? R.string.scan_retake : this.kind == 19 ? R.string.tool_crop : R.string.action_delete;
            AppText.text(StringResources_androidKt.stringResource(label, composer, 0), null, this.colors.textPrimary, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 262138);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
