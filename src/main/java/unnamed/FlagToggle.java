package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click block that flips a remembered Boolean state (the text field's password reveal). */
public final class FlagToggle implements Function0<Unit> {
    private final MutableState state;

    public FlagToggle(MutableState state) {
        this.state = state;
    }

    @Override
    public Unit invoke() {
        this.state.setValue(!((Boolean) this.state.getValue()));
        return Unit.INSTANCE;
    }
}
