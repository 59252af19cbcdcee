/*
 * Continuation for a suspending body run by CoroutineUtils.runBody. Its fields carry owner, scope,
 * step, flag and the label across suspension. On resume, it stores the result, sets the label's
 * sign bit and re-enters runBody with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendState extends ContinuationImpl {
    public SuspendOwner owner;
    public SuspendScope scope;
    public SuspendStep step;
    public boolean flag;
    public Object result;
    public int label;

    public SuspendState(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils.runBody(null, null, false, this);
    }
}
