package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click block of the files tab that sets a remembered flag: kinds 24 (close the add sheet), 25
 * (close the clear dialog) and 26 (close the delete dialog) clear it; kinds 27 (ask to delete the
 * selection), 28 (open the add sheet) and 29 (open the selection menu) set it.
 */
public final class StateToggle implements Function0<Unit> {
    private final int kind;
    private final MutableState state;

    public StateToggle(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Unit invoke() {
        switch (this.kind) {
            case 27:
            case 28:
            case 29:
                PdfComposables.storeBooleanState(this.state, true);
                break;
            default:
                PdfComposables.storeBooleanState(this.state, false);
                break;
        }
        return Unit.INSTANCE;
    }
}
