package unnamed;

import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConditionalAction extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public ConditionalAction(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 sets the target to false. Any other kind returns true only when both the current
        // and the target state of the transition equal PostExit.
        switch (kind) {
            case 0:
                ((MutableState) target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                Transition provider = (Transition) target;
                Object state = provider.getCurrentState();
                EnterExitState postExit = EnterExitState.PostExit;
                return state == postExit && provider.getTargetState() == postExit;
        }
    }
}
