package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens (kind 16) or closes (kind 17) the options menu whose flag the state holds. */
public final class ScreenAction implements Function0<Unit> {
    public final int kind;
    public final MutableState state;

    public ScreenAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Unit invoke() {
        state.setValue(kind == 16);
        return Unit.INSTANCE;
    }
}
