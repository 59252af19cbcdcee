/*
 * A no-argument callback that writes one fixed int, boxed as an Integer, into a Compose
 * MutableState each time it is invoked. Repeated calls store the same value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IntStateSetter implements Function0 {
    public final int value;
    public final MutableState state;

    public IntStateSetter(int value, MutableState state) {
        this.value = value;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Integer num = value;
        this.state.setValue(num);
        return Unit.INSTANCE;
    }
}
