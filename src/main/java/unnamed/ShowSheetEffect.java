package unnamed;

import androidx.compose.animation.core.MutableTransitionState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Launched effect of drawSlider: once the sheet enters the composition, its state turns visible. */
public final class ShowSheetEffect implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final MutableTransitionState state;

    public ShowSheetEffect(MutableTransitionState state) {
        this.state = state;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        this.state.setTargetState(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
