package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/** The scan review's second button (kind 17): hands the shown page's item to the state that edits it. */
public final class ListAction implements Function0<Unit> {
    private final List items;
    private final MutableState currentPage;
    private final MutableState target;
    private final int kind;

    public ListAction(List items, MutableState currentPage, MutableState target, int kind) {
        this.items = items;
        this.currentPage = currentPage;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        this.target.setValue(CollectionsKt.getOrNull(this.items, ((Number) this.currentPage.getValue()).intValue()));
        return Unit.INSTANCE;
    }
}
