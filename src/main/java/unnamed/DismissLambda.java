package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dismiss block that clears a remembered flag: kind 0 closes the selection menu, 3 the rename
 * dialog and 4 the delete dialog.
 */
public final class DismissLambda implements Function0<Unit> {
    private final int kind;
    private final MutableState state;

    public DismissLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Unit invoke() {
        PdfComposables.updateBooleanState(this.state, false);
        return Unit.INSTANCE;
    }
}
