package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handlers of the UI helpers, told apart by kind:
 * 12: the query row of the page review panel (first = the query text state): clears the query.
 * 13: the message banner's action button (first = the banner's dismiss callback, second = the
 * banner's action): runs the action, then dismisses the banner.
 */
public final class ClickAction implements Function0<Unit> {
    private final int kind;
    private final Object first;
    private final Object second;

    public ClickAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public ClickAction(int kind, Object first) {
        this(kind, first, null);
    }

    @Override
    public Unit invoke() {
        switch (this.kind) {
            case 12:
                ((MutableState) this.first).setValue("");
                return Unit.INSTANCE;
            default:
                ((Function0) this.second).invoke();
                ((Function0) this.first).invoke();
                return Unit.INSTANCE;
        }
    }
}
