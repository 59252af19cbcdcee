package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click and back blocks of the signing screens that call the view model: 20 cancels the digital ID
 * import, 21 closes the signature field dialog, 22 and 23 leave the signing screen, 24 imports a
 * digital ID, 25 opens the digital ID form, 26 and 28 close it, 27 ends picking the signature area.
 */
public final class ModelAction implements Function0<Unit> {
    private final DocumentViewModel viewModel;
    private final int kind;

    public ModelAction(DocumentViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        DocumentViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 20:
                viewModel.cancelCertificateImport();
                break;
            case 21:
                viewModel.closeSignatureField();
                break;
            case 22:
            case 23:
                viewModel.closeSignRequest();
                break;
            case 24:
                viewModel.importCertificate();
                break;
            case 25:
                viewModel.openCertificateForm();
                break;
            case 26:
            case 28:
                viewModel.closeCertificateForm();
                break;
            default:
                viewModel.closeSignatureAreaPicker();
                break;
        }
        return Unit.INSTANCE;
    }
}
