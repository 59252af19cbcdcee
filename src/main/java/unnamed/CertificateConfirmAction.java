/*
 * Runs when the user confirms removing a digital ID: it closes the dialog through its visibility
 * state, then asks the view model to remove the captured ID.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import io.github.brirovio.pdfcraft.core.DigitalIdInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Confirm block of the remove-digital-ID dialog: hides the dialog and removes the ID. */
public final class CertificateConfirmAction implements Function0<Unit> {
    private final DocumentViewModel viewModel;
    private final DigitalIdInfo certificate;
    private final MutableState visible;
    private final int kind;

    public CertificateConfirmAction(DocumentViewModel viewModel, DigitalIdInfo certificate, MutableState visible, int kind) {
        this.viewModel = viewModel;
        this.certificate = certificate;
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Hiding comes first, so the dialog is already closed even if removeCertificate throws.
        this.visible.setValue(Boolean.FALSE);
        this.viewModel.removeCertificate(this.certificate);
        return Unit.INSTANCE;
    }
}
