package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Clears a remembered state (sets it to null): closes what it holds open, e.g. a comment's menu. */
public final class StateClear implements Function0<Unit> {
    private final int kind;
    private final MutableState state;

    public StateClear(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Unit invoke() {
        this.state.setValue(null);
        return Unit.INSTANCE;
    }
}
