/*
 * Reruns SignatureUiKt.drawCertificateItem when its recompose scope is invalidated, with the view
 * model, digital ID, selected flag and click callback captured on the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.github.brirovio.pdfcraft.core.DigitalIdInfo;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of a digital ID row. */
public final class CertificateRowRestart implements Function2<Composer, Integer, Unit> {
    private final DocumentViewModel viewModel;
    private final DigitalIdInfo certificate;
    private final boolean selected;
    private final Function0 onClick;
    private final int changed;
    private final int kind;

    public CertificateRowRestart(DocumentViewModel viewModel, DigitalIdInfo certificate, boolean selected, Function0 onClick, int changed, int kind) {
        this.viewModel = viewModel;
        this.certificate = certificate;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Uses the first call's $changed with bit 0 set, passed through updateChangedFlags; the
        // Integer that Compose passes to invoke is not used.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SignatureUiKt.drawCertificateItem(this.viewModel, this.certificate, this.selected, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
