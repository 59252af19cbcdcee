package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Puts a value into a remembered state: the menu button of a comment card opens that card's menu. */
public final class StateAssign implements Function0<Unit> {
    private final Object value;
    private final MutableState state;
    private final int kind;

    public StateAssign(Object value, MutableState state, int kind) {
        this.value = value;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        this.state.setValue(this.value);
        return Unit.INSTANCE;
    }
}
