/*
 * Builds the password dialog body from the import request, the shared colours and a password state
 * held by the caller. It shows a line naming the file, a 12 dp gap, and then a text field bound to
 * the password state and to the caller's FocusRequester. The field's change callback is kept in
 * the composer's remembered slots, so the same callback object survives recompositions.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import io.github.brirovio.pdfcraft.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Body of the password dialog of a digital ID import: which file the password is for, and the
 * password field, focused when the dialog opens; the dialog's button confirms.
 */
public final class CertificatePasswordContent implements Function3<Object, Composer, Integer, Unit> {
    private final ImportRequest request;
    private final AppColors colors;
    private final DocumentViewModel viewModel;
    private final MutableState password;
    private final FocusRequester focus;

    public CertificatePasswordContent(ImportRequest request, AppColors colors, DocumentViewModel viewModel, MutableState password, FocusRequester focus) {
        this.request = request;
        this.colors = colors;
        this.viewModel = viewModel;
        this.password = password;
        this.focus = focus;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        String message = StringResources_androidKt.stringResource(R.string.certificate_password_for, new Object[]{this.request.name}, composer, 0);
        AppText.text(message, null, this.colors.textSecondary, null, TextUnitKt.getSp(14), null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
        SpacerKt.Spacer(ChannelFactory.height(Modifier.Companion, 12.0F), composer, 0);
        // changed and rememberedValue each take the next slot of the composer, so they must run in
        // this order on every composition. The callback is rebuilt only when the password state
        // object differs from the last one, or on the first run, when the slot still holds
        // ComposeNodes.Empty.
        boolean passwordChanged = composer.changed(this.password);
        Object setter = composer.rememberedValue();
        if (passwordChanged || setter == ComposeNodes.Empty) {
            setter = new StateSetter(17, this.password);
            composer.updateRememberedValue(setter);
        }
        // Reading the password's value here makes this block recompose when it changes, so the
        // field always shows the current text.
        ComponentsKt.drawTextField((String) this.password.getValue(), (Function1) setter, StringResources_androidKt.stringResource(R.string.certificate_password, composer, 0),
                null, false, true, KeyboardSettings.keyboardOptions(7, 7, 115), null, this.focus, composer, 1769472, 136);
        return Unit.INSTANCE;
    }
}
