package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** More click and dismiss handlers that write one remembered state; kind picks the write. */
public final class StateCallback implements Function0<Unit> {
    private final int kind;
    private final MutableState state;

    public StateCallback(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Unit invoke() {
        switch (this.kind) {
            case 0: // file list sort menu dismissed
                this.state.setValue(Boolean.FALSE);
                break;
            case 1: // help: the feedback entry
                this.state.setValue("feedback");
                break;
            case 2: // help dialog dismissed
                this.state.setValue(null);
                break;
            default:
                throw new IllegalStateException("unknown state callback " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
