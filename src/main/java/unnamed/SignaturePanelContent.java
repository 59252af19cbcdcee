/*
 * Renders a header whose back action is PanelCloseAction on tools with code 2, then an optional
 * error line, then the zero-count line or one title and info block per entry. errorMessage and the
 * document's signatures state are read during invoke, so a change to either recomposes this body.
 * Each entry sits in a movable group keyed by its field name, which lets Compose keep an entry's
 * composition state with that field when the list order changes.
 */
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
 * Body of the signatures panel of a document: a title with Back, the error message when one is set,
 * then each signature field with its signer (or field name) and details, or the count of none.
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
        ComponentsKt.drawHeader(StringResources_androidKt.stringResource(R.string.menu_signatures, composer, 0), new PanelCloseAction(this.tools, 2), composer, 0);
        // The cast expects errorMessage to hold a String or null. With null, the error line is
        // left out.
        String error = (String) this.errorMessage.getValue();
        if (error != null) {
            AppText.text(error, ChannelFactory.paddingSymmetric(Modifier.Companion, 20.0F, 4.0F), this.colors.error, null, TextUnitKt.getSp(14), null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
        }
        // The list is read without an element type. Items that are not a SignatureEntry are
        // skipped in the loop rather than failing a cast.
        List signatures = (List) this.document.getSignatures().getValue();
        // With no signature field, the count of valid signatures (none) stands in their place.
        if (signatures.isEmpty()) {
            // The quantity 0 selects the plural form, and the one-element array supplies 0 as the
            // format argument.
            AppText.text(StringResources_androidKt.pluralStringResource(R.plurals.valid_signature_count, 0, new Object[]{0}, composer, 0), ChannelFactory.paddingSymmetric(Modifier.Companion, 20.0F, 4.0F),
                    this.colors.textSecondary, null, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
        }
        for (Object item : signatures) {
            // This check runs before startMovableGroup, so a skipped item never opens a group that
            // would need closing.
            if (!(item instanceof SignatureEntry)) {
                continue;
            }
            SignatureEntry signature = (SignatureEntry) item;
            // The field name is the group key, so a field's title and info keep their composition
            // state when entries are reordered.
            composer.startMovableGroup(-1529482412, signature.field);
            // Unsigned fields have no signer and show their field name instead. For example,
            // signer null with field Sig1 gives the title Sig1.
            String title = signature.signer != null ? signature.signer : signature.field;
            AppText.text(title, ChannelFactory.paddingSides(Modifier.Companion, 20.0F, 12.0F, 20.0F, 0.0F, 0), this.colors.text, null, TextUnitKt.getSp(15), null, FontWeights.Bold,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056);
            SignatureUiKt.drawSignatureInfo(this.viewModel, this.document, signature, composer, 0);
            // This must pair with startMovableGroup in every iteration that reaches it. Leaving an
            // iteration early between the two would leave the group open.
            composer.endMovableGroup();
        }
        return Unit.INSTANCE;
    }
}
