package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Change block of the signing password field: stores the text and clears the last signing error. */
public final class StateModelCallback implements Function1<Object, Unit> {
    private final DocumentViewModel viewModel;
    private final MutableState state;
    private final int kind;

    public StateModelCallback(DocumentViewModel viewModel, MutableState state, int kind) {
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        this.state.setValue(value);
        this.viewModel.signError.setValue(null);
        return Unit.INSTANCE;
    }
}
