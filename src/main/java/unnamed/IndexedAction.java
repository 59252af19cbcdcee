package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action that stores its index in a state: a thumbnail in the page strip (kind 3) or a tab
 * of the outline panel (kind 5).
 */
public final class IndexedAction implements Function0<Unit> {
    private final int index;
    private final MutableState state;
    private final int kind;

    public IndexedAction(int index, MutableState state, int kind) {
        this.index = index;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        this.state.setValue(this.index);
        return Unit.INSTANCE;
    }
}
