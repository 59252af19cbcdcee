/*
 * Implements both Function0 and Function1, so one instance can be registered as a click callback
 * and as a keyboard action callback. The one-argument form discards its argument and delegates to
 * the no-argument form. All signing work is in SignatureUiKt.launchSignatureTask, which receives
 * the MutableState holders themselves rather than their current contents.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import io.github.brirovio.pdfcraft.core.DigitalIdInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The signing screen's sign button (a click block) and its password field's done action (a keyboard
 * action): either starts signing with the values the holders have when it runs.
 */
public final class SignButtonAction implements Function0<Unit>, Function1<Object, Unit> {
    private final DigitalIdInfo certificate;
    /**
     * canSign and hasDrawnSignature are plain values frozen at construction, unlike the holders
     * below. New values for them need a new instance.
     */
    private final boolean canSign;
    private final DocumentViewModel viewModel;
    private final SignRequest request;
    private final boolean hasDrawnSignature;
    private final MutableState password;
    private final MutableState appearance;
    private final MutableState reason;
    private final MutableState location;

    public SignButtonAction(DigitalIdInfo certificate, boolean canSign, DocumentViewModel viewModel, SignRequest request, boolean hasDrawnSignature,
            MutableState password, MutableState appearance, MutableState reason, MutableState location) {
        this.certificate = certificate;
        this.canSign = canSign;
        this.viewModel = viewModel;
        this.request = request;
        this.hasDrawnSignature = hasDrawnSignature;
        this.password = password;
        this.appearance = appearance;
        this.reason = reason;
        this.location = location;
    }

    @Override
    public Unit invoke() {
        SignatureUiKt.launchSignatureTask(this.certificate, this.canSign, this.viewModel, this.request, this.hasDrawnSignature, this.password,
                this.appearance, this.reason, this.location);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object scope) {
        // The keyboard action scope is not used. Delegating keeps both entry points doing exactly
        // the same thing.
        return invoke();
    }
}
