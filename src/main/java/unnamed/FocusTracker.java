package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Focus listener of the text field: keeps whether the field is focused in a remembered state. */
public final class FocusTracker implements Function1<FocusState, Unit> {
    private final MutableState focused;

    public FocusTracker(MutableState focused) {
        this.focused = focused;
    }

    @Override
    public Unit invoke(FocusState state) {
        this.focused.setValue(state.isFocused());
        return Unit.INSTANCE;
    }
}
