package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import io.github.brirovio.pdfcraft.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The confirm mark of a toolbar action: kind 0 signing, kind 1 creating a digital ID. It is drawn
 * in the accent colour while the action is enabled, muted otherwise.
 */
public final class ButtonLabel implements Function2<Composer, Integer, Unit> {
    private final boolean enabled;
    private final AppColors colors;
    private final int kind;

    public ButtonLabel(boolean enabled, AppColors colors, int kind) {
        this.enabled = enabled;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            long tint = this.enabled ? this.colors.accent : this.colors.textMuted;
            // Described by the title of its header: digital signature (kind 0), create digital ID (kind 1).
            String description = StringResources_androidKt.stringResource(this.kind == 0 ? R.string.digital_signature_title : R.string.create_digital_id, composer, 0);
            IconView.icon(AppIcons.checkIcon(), description, ChannelFactory.size(Modifier.Companion, 24.0F), tint, composer, 432, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
