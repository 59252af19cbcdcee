package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import io.github.brirovio.pdfcraft.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Icon of an icon button of the signature screens: kind 4 and 10 the back arrow of the signing
 * screen and of the digital ID form, 5 closing the signature-area hint, 6 going to a signature,
 * 7 a trusted certificate (tapping removes the trust), 8 trusting an unverified signer's
 * certificate, 9 signing an unsigned field.
 */
public final class IconContent implements Function2<Composer, Integer, Unit> {
    private final AppColors colors;
    private final int kind;

    public IconContent(AppColors colors, int kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ImageVector icon;
            switch (this.kind) {
                case 4:
                case 10:
                    icon = AppIcons.backIcon();
                    break;
                case 6:
                    icon = AppIcons.nextIcon();
                    break;
                case 7:
                    icon = AppIcons.checkIcon();
                    break;
                case 8:
                    icon = AppIcons.confirmIcon();
                    break;
                case 9:
                    icon = AppIcons.fillSignIcon();
                    break;
                default:
                    icon = AppIcons.closeIcon();
                    break;
            }
            int[] words = {R.string.cd_back, R.string.cd_close_sheet, R.string.cd_go_to_signature, R.string.cd_untrust_certificate, R.string.cd_trust_certificate, R.string.fill_sign_tool_sign};
            String description = StringResources_androidKt.stringResource(words[this.kind == 10 ? 0 : this.kind - 4], composer, 0);
            // A placeholder shows its word under it; the button keeps the word as its description.
            Modifier described = SemanticsModifierKt.semantics(Modifier.Companion, false, new SemanticsLabel(description, 6));
            AppIcons.withWord(icon, description, ChannelFactory.size(described, 24.0F), this.colors.text, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
