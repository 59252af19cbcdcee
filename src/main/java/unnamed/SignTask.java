/*
 * Presents DocumentViewModel.signDocument as a two-argument lambda of the shape a coroutine launch
 * expects. The first argument, the scope, is ignored. The second is cast to Continuation and
 * passed as the call's last argument. The return value is whatever signDocument returns. Under the
 * Kotlin suspend calling convention, that may be the suspension marker rather than a finished
 * result.
 */
package unnamed;

import io.github.brirovio.pdfcraft.core.DigitalIdInfo;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The job that signs a document digitally, run in the view model's scope: hands the request to
 * the view model's suspending sign call (scope, continuation).
 */
public final class SignTask implements Function2<Object, Object, Object> {
    private final DocumentViewModel viewModel;
    private final OpenDocument target;
    private final DigitalIdInfo certificate;
    private final String password;
    private final String reason;
    private final String location;
    private final SignRequest request;
    private final SignatureAppearance appearance;
    private final OpenDocument openDocument;

    public SignTask(DocumentViewModel viewModel, OpenDocument target, DigitalIdInfo certificate, String password, String reason, String location,
            SignRequest request, SignatureAppearance appearance, OpenDocument openDocument, Continuation completion) {
        this.viewModel = viewModel;
        // target and openDocument are both OpenDocument and go to signDocument in this order.
        // Swapping them would still compile.
        this.target = target;
        this.certificate = certificate;
        this.password = password;
        this.reason = reason;
        this.location = location;
        this.request = request;
        this.appearance = appearance;
        this.openDocument = openDocument;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The cast fails unless the caller passes a Continuation as the second argument.
        return this.viewModel.signDocument(this.target, this.certificate, this.password, this.reason, this.location, this.request, this.appearance,
                this.openDocument, (Continuation) continuation);
    }
}
