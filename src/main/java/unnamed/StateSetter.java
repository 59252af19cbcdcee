package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Change block of the signing screens that stores the new value in a remembered state: kinds 10..14
 * the fields of the digital ID form, 15 and 16 the signature's reason and location, 18 the current
 * end of the signature-area drag.
 */
public final class StateSetter implements Function1<Object, Unit> {
    private final int kind;
    private final MutableState state;

    public StateSetter(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Unit invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
