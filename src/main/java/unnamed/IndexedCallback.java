package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click block that raises a remembered dialog flag of a file's options panel: kind 22 the delete
 * confirmation, kind 23 the rename dialog.
 */
public final class IndexedCallback implements Function0<Unit> {
    private final int kind;
    private final MutableState flag;

    public IndexedCallback(int kind, MutableState flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Unit invoke() {
        this.flag.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
