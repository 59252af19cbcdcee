/*
 * Ends a cancelled drag by setting both corner states to null, so no rectangle remains;
 * DragFinishHandler then takes its points from its own arguments.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Cancel block of the signature-area drag: forgets both corners. */
public final class DragCancelHandler implements Function0<Unit> {
    private final MutableState start;
    private final MutableState end;
    private final int kind;

    public DragCancelHandler(MutableState start, MutableState end, int kind) {
        this.start = start;
        this.end = end;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        this.start.setValue(null);
        this.end.setValue(null);
        return Unit.INSTANCE;
    }
}
