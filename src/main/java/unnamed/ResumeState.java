package unnamed;

import androidx.compose.animation.core.Animation;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.SuspendAnimationKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Keeps animate's state across a suspension. invokeSuspend stores the result and calls animate again
 * with this state.
 */
public final class ResumeState extends ContinuationImpl {
    public Object result;
    public AnimationState target;
    public Animation spec;
    public Ref.ObjectRef pageState;
    public float progress;
    public int flags;
    public AnimationScope scope;
    public Function1 function;

    public ResumeState(Continuation callback) {
        super(callback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.flags |= Integer.MIN_VALUE;
        return SuspendAnimationKt.animate(null, null, 0L, null, this);
    }
}
