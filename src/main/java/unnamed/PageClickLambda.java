package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The go-to-page dialog's link to a given (0-based) page: jumps there and closes the dialog. */
public final class PageClickLambda implements Function0<Unit> {
    private final OpenDocument document;
    private final Integer page;
    private final Function0 onClose;

    public PageClickLambda(OpenDocument document, Integer page, Function0 onClose) {
        this.document = document;
        this.page = page;
        this.onClose = onClose;
    }

    @Override
    public Unit invoke() {
        this.document.getViewport().jumpToPage(this.page.intValue(), null);
        this.onClose.invoke();
        return Unit.INSTANCE;
    }
}
