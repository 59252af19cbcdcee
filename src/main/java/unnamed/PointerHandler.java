package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Keeps the latest layout coordinates of an item in its state, so that the item's effect can
 * scroll it into view. The kind is the tag its caller passes (11).
 */
public final class PointerHandler implements Function1<LayoutCoordinates, Unit> {
    public final int kind;
    public final MutableState state;

    public PointerHandler(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Unit invoke(LayoutCoordinates coordinates) {
        state.setValue(coordinates);
        return Unit.INSTANCE;
    }
}
