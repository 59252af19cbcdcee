package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Start block of the signature-area drag: both corners start at the touched point. */
public final class DragStartHandler implements Function1<Object, Unit> {
    private final MutableState start;
    private final MutableState end;
    private final int kind;

    public DragStartHandler(MutableState start, MutableState end, int kind) {
        this.start = start;
        this.end = end;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object point) {
        this.start.setValue(point);
        this.end.setValue(point);
        return Unit.INSTANCE;
    }
}
