/*
 * Supplies the message slot of the remove-digital-ID dialog as a three-argument composable lambda.
 * The scope and changed arguments are not read, and the ID's name makes up the whole message.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;

import io.github.brirovio.pdfcraft.core.DigitalIdInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Message of the dialog that removes a digital ID (kind 3): the ID's name. */
public final class CertificateDialogContent implements Function3<Object, Composer, Integer, Unit> {
    private final int kind;
    private final DigitalIdInfo certificate;
    private final AppColors colors;

    public CertificateDialogContent(int kind, DigitalIdInfo certificate, AppColors colors) {
        this.kind = kind;
        this.certificate = certificate;
        this.colors = colors;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        // Drawn in the secondary text colour at 14 sp; the other text options are passed as null
        // or 0.
        AppText.text(this.certificate.getName(), null, this.colors.textSecondary, null, TextUnitKt.getSp(14), null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
        return Unit.INSTANCE;
    }
}
