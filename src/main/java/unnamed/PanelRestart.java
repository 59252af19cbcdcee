/*
 * Reruns one of two signature field composables when Compose restarts their scope. The kind picks
 * the target, and the stored item is cast to that target's type. The view model, document and
 * changed flags are passed through as stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.github.brirovio.pdfcraft.core.WidgetInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of the signature field panels: kind 5 the field dialog (third value a WidgetInfo), 6 a signature entry (a SignatureEntry). */
public final class PanelRestart implements Function2<Composer, Integer, Unit> {
    private final DocumentViewModel viewModel;
    private final OpenDocument document;
    private final Object item;
    private final int changed;
    private final int kind;

    public PanelRestart(DocumentViewModel viewModel, OpenDocument document, Object item, int changed, int kind) {
        this.viewModel = viewModel;
        this.document = document;
        this.item = item;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 forces the rerun, and updateChangedFlags then adjusts the stored flags for this
        // pass.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Every kind other than 5 takes the else branch, so the item must then be a SignatureEntry
        // or the cast throws.
        if (this.kind == 5) {
            SignatureUiKt.drawWidgetSignature(this.viewModel, this.document, (WidgetInfo) this.item, composer, flags);
        } else {
            SignatureUiKt.drawSignatureInfo(this.viewModel, this.document, (SignatureEntry) this.item, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
