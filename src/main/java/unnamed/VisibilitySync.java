package unnamed;

import androidx.compose.animation.core.MutableTransitionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Side effect of drawFieldState: the content is shown while the value is non-null. */
public final class VisibilitySync implements Function0<Unit> {
    private final MutableTransitionState visibility;
    private final Object value;

    public VisibilitySync(MutableTransitionState visibility, Object value) {
        this.visibility = visibility;
        this.value = value;
    }

    @Override
    public Unit invoke() {
        this.visibility.setTargetState(this.value != null);
        return Unit.INSTANCE;
    }
}
