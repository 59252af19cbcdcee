package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Confirm block of the digital ID password dialog: imports the pending file with the typed password. */
public final class PasswordConfirmAction implements Function0<Unit> {
    private final DocumentViewModel viewModel;
    private final MutableState password;
    private final int kind;

    public PasswordConfirmAction(DocumentViewModel viewModel, MutableState password, int kind) {
        this.viewModel = viewModel;
        this.password = password;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        this.viewModel.confirmCertificateImport((String) this.password.getValue());
        return Unit.INSTANCE;
    }
}
