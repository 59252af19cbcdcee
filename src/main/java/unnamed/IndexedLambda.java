package unnamed;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Keyboard action of the go-to-page field (kind 13): a page number from 1 to the page count jumps
 * there and closes the dialog; anything else sets the error flag.
 */
public final class IndexedLambda implements Function1<KeyboardActionScope, Unit> {
    private final OpenDocument document;
    private final Function0 onClose;
    private final MutableState text;
    private final MutableState error;
    private final int kind;

    public IndexedLambda(OpenDocument document, Function0 onClose, MutableState text, MutableState error, int kind) {
        this.document = document;
        this.onClose = onClose;
        this.text = text;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Unit invoke(KeyboardActionScope scope) {
        int page;
        try {
            page = Integer.parseInt(((String) this.text.getValue()).trim());
        } catch (NumberFormatException e) {
            page = 0;
        }
        if (page < 1 || page > this.document.pageCount()) {
            this.error.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        this.document.getViewport().jumpToPage(page - 1, null);
        this.onClose.invoke();
        return Unit.INSTANCE;
    }
}
