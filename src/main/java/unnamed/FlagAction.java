package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action of the read-aloud bar that sets a flag state, picked by kind: 14 opens the options,
 * 15 opens the speed dialog, 16 dismisses the speed dialog.
 */
public final class FlagAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public FlagAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 14:
            case 15:
                this.state.setValue(Boolean.TRUE);
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
