/*
 * Re-runs one of two signing screens when Compose restarts its scope. Kind 9 calls
 * drawSignatureDetails with the request cast to SignRequest, and any other kind calls
 * drawCertificatePasswordDialog with it cast to ImportRequest.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of the signing screens taking the view model and a request: kind 9 the signing screen, 10 the digital ID password dialog. */
public final class ArgumentRestart implements Function2<Composer, Integer, Unit> {
    private final DocumentViewModel viewModel;
    private final Object request;
    private final int changed;
    private final int kind;

    public ArgumentRestart(DocumentViewModel viewModel, Object request, int changed, int kind) {
        this.viewModel = viewModel;
        this.request = request;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Sets bit 0 of the saved changed flags before updateChangedFlags, which is how restart
        // blocks make the call run again.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 9) {
            SignatureUiKt.drawSignatureDetails(this.viewModel, (SignRequest) this.request, composer, flags);
        } else {
            SignatureUiKt.drawCertificatePasswordDialog(this.viewModel, (ImportRequest) this.request, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
