package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.UriHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Confirm of the help dialog: opens the page of the selected help entry ("faq" or "feedback")
 * and closes the dialog.
 */
public final class OpenLinkAction implements Function0<Unit> {
    private final UriHandler uriHandler;
    private final String entry;
    private final MutableState selectedEntry;
    private final int kind;

    public OpenLinkAction(UriHandler uriHandler, String entry, MutableState selectedEntry, int kind) {
        this.uriHandler = uriHandler;
        this.entry = entry;
        this.selectedEntry = selectedEntry;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        String base = "https://github.com/example-org/sample-project";
        this.uriHandler.openUri("feedback".equals(this.entry) ? base + "/issues" : base + "/wiki");
        this.selectedEntry.setValue(null);
        return Unit.INSTANCE;
    }
}
