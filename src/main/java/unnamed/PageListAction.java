package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The scan review's third button: drops the shown page; the current page stays within the pages left. */
public final class PageListAction implements Function0<Unit> {
    private final List items;
    private final MutableState currentPage;

    public PageListAction(List items, MutableState currentPage) {
        this.items = items;
        this.currentPage = currentPage;
    }

    @Override
    public Unit invoke() {
        int page = ((Number) this.currentPage.getValue()).intValue();
        if (page >= 0 && page < this.items.size()) {
            this.items.remove(page);
        }
        this.currentPage.setValue(Math.max(0, Math.min(page, this.items.size() - 1)));
        return Unit.INSTANCE;
    }
}
