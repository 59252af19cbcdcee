/*
 * Shows a form widget's field name in bold at 16 sp, then looks through the document's signature
 * list for the first entry with the same field name. That entry goes to drawSignatureInfo. If no
 * entry matches, it builds an unsigned entry from the widget's field, page and rectangle and
 * passes that instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;

import io.github.brirovio.pdfcraft.core.WidgetInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

/**
 * Body of the dialog of a tapped signature field (kind 1): the field's name and what the
 * document's signature list says about it; a field missing from the list shows as unsigned, with
 * the action that signs it.
 */
public final class WidgetPanelContent implements Function3<Object, Composer, Integer, Unit> {
    private final DocumentViewModel viewModel;
    private final OpenDocument document;
    private final WidgetInfo info;
    private final int kind;

    public WidgetPanelContent(DocumentViewModel viewModel, OpenDocument document, WidgetInfo info, int kind) {
        this.viewModel = viewModel;
        this.document = document;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        AppColors colors = AppTheme.colors(composer);
        AppText.text(this.info.getField(), null, colors.text, null, TextUnitKt.getSp(16), null, FontWeights.Bold,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
        SignatureEntry signature = null;
        // The list holds untyped items, so anything that is not a SignatureEntry is skipped, and
        // the loop stops at the first entry whose field name matches.
        for (Object item : (List) this.document.getSignatures().getValue()) {
            if (item instanceof SignatureEntry && ((SignatureEntry) item).field.equals(this.info.getField())) {
                signature = (SignatureEntry) item;
                break;
            }
        }
        if (signature == null) {
            List<Float> box = this.info.getRect();
            // The rectangle is copied only when it has exactly four values. A list of any other
            // length, such as an empty one, leaves it null.
            float[] rect = box.size() == 4 ? new float[]{box.get(0), box.get(1), box.get(2), box.get(3)} : null;
            // The entry is marked as not signed, with status "unsigned", "none" and empty lists.
            signature = new SignatureEntry(this.info.getField(), false, "unsigned", null, null, null, null, this.info.getPage_pVg5ArA(), rect, null, "none",
                    CollectionsKt.emptyList(), CollectionsKt.emptyList(), null);
        }
        SignatureUiKt.drawSignatureInfo(this.viewModel, this.document, signature, composer, 0);
        return Unit.INSTANCE;
    }
}
