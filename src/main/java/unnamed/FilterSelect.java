/*
 * Sets a shared Compose state to one fixed filter key whenever it runs as a no-argument click
 * callback, so any composable that reads that state recomposes with this tab selected.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A tools-screen filter tab's click: selects its filter key. */
public final class FilterSelect implements Function0<Unit> {
    private final String filter;
    private final MutableState selectedFilter;
    private final int kind;

    public FilterSelect(String filter, MutableState selectedFilter, int kind) {
        this.filter = filter;
        this.selectedFilter = selectedFilter;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        this.selectedFilter.setValue(this.filter);
        return Unit.INSTANCE;
    }
}
