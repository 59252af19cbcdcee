package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import io.github.brirovio.pdfcraft.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Body of the signatures panel of a document: a title, the error message when one is set, then
 * each signature field with its signer (or field name) and details, and the row that starts a
 * new signature.
 */
public final class SignaturePanelContent implements Function3<Object, Composer, Integer, Unit> {
    private final OpenDocument document;
    private final AppColors colors;
    private final DocumentTools tools;
    private final DocumentViewModel viewModel;
    private final MutableState errorMessage;

    public SignaturePanelContent(OpenDocument document, AppColors colors, DocumentTools tools, DocumentViewModel viewModel, MutableState errorMessage) {
        this.document = document;
        this.colors = colors;
        this.tools = tools;
        this.viewModel = viewModel;
        this.errorMessage = errorMessage;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        AppText.text(StringResources_androidKt.stringResource(R.string.menu_signatures, composer, 0), ChannelFactory.paddingSymmetric(Modifier.Companion, 20.0F, 8.0F),
                this.colors.text, null, TextUnitKt.getSp(17), null, FontWeights.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056);
        String error = (String) this.errorMessage.getValue();
        if (error != null) {
            AppText.text(error, ChannelFactory.paddingSymmetric(Modifier.Companion, 20.0F, 4.0F), this.colors.error, null, TextUnitKt.getSp(14), null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
        }
        for (Object item : (List) this.document.getSignatures().getValue()) {
            if (!(item instanceof SignatureEntry)) {
                continue;
            }
            SignatureEntry signature = (SignatureEntry) item;
            composer.startMovableGroup(-1529482412, signature.field);
            String title = signature.signer != null ? signature.signer : signature.field;
            AppText.text(title, ChannelFactory.paddingSides(Modifier.Companion, 20.0F, 12.0F, 20.0F, 0.0F, 0), this.colors.text, null, TextUnitKt.getSp(15), null, FontWeights.Bold,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056);
            SignatureUiKt.drawSignatureInfo(this.viewModel, this.document, signature, composer, 0);
            composer.endMovableGroup();
        }
        // A new signature goes in a box dragged over the pages (the area picker).
        ComponentsKt.drawListItem(AppIcons.fillSignIcon(), StringResources_androidKt.stringResource(R.string.digital_signature_title, composer, 0),
                () -> { this.viewModel.openSignatureAreaPicker(this.document); return Unit.INSTANCE; }, null, true, false, false, null, null, composer, 24576, 488);
        return Unit.INSTANCE;
    }
}
