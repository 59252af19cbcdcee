package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click blocks of a signature entry in the signatures panel. The constructor picks the action: (document,
 * view model, signature) shows the signature's field on its page, (document, signature, view model)
 * starts signing the unsigned field, (view model, document, signature, 1) stops trusting the stored
 * certificate, (view model, document, signature, 2) trusts the signer's certificate.
 */
public final class SignatureAction implements Function0<Unit> {
    private final DocumentViewModel viewModel;
    private final OpenDocument document;
    private final SignatureEntry signature;
    private final int kind;

    public SignatureAction(OpenDocument document, DocumentViewModel viewModel, SignatureEntry signature) {
        this(viewModel, document, signature, 0);
    }

    public SignatureAction(OpenDocument document, SignatureEntry signature, DocumentViewModel viewModel) {
        this(viewModel, document, signature, 3);
    }

    public SignatureAction(DocumentViewModel viewModel, OpenDocument document, SignatureEntry signature, int kind) {
        this.viewModel = viewModel;
        this.document = document;
        this.signature = signature;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.showSignature(this.document, this.signature);
                break;
            case 1:
                this.viewModel.untrustCertificate(this.document, this.signature);
                break;
            case 2:
                this.viewModel.trustCertificate(this.document, this.signature);
                break;
            default:
                this.viewModel.signField(this.document, this.signature);
                break;
        }
        return Unit.INSTANCE;
    }
}
