package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Click block of drawToggle: reports the opposite of the current checked value. */
public final class ToggleClick implements Function0<Unit> {
    private final Function1 onCheckedChange;
    private final boolean checked;

    public ToggleClick(Function1 onCheckedChange, boolean checked) {
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
    }

    @Override
    public Unit invoke() {
        this.onCheckedChange.invoke(!this.checked);
        return Unit.INSTANCE;
    }
}
