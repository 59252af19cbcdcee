/*
 * Reads the four text states of the digital ID form only when the button is clicked, so the ID is
 * made from what the fields hold at that moment, not at composition. Each value is cast to String
 * and passed in the order name, email, organization, password to
 * DocumentViewModel.createDigitalId.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click block of the digital ID form's create button: creates the ID from the form's current values. */
public final class CreateCertificateAction implements Function0<Unit> {
    private final DocumentViewModel viewModel;
    private final MutableState name;
    private final MutableState email;
    private final MutableState organization;
    private final MutableState password;
    private final int kind;

    public CreateCertificateAction(DocumentViewModel viewModel, MutableState name, MutableState email, MutableState organization,
            MutableState password, int kind) {
        this.viewModel = viewModel;
        this.name = name;
        this.email = email;
        this.organization = organization;
        this.password = password;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Each state must hold a String or null; any other value throws ClassCastException here.
        this.viewModel.createDigitalId((String) this.name.getValue(), (String) this.email.getValue(), (String) this.organization.getValue(),
                (String) this.password.getValue());
        return Unit.INSTANCE;
    }
}
