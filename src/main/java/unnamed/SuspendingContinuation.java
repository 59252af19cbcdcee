/*
 * The resume point for CoreFunctions.runSuspending. On resume it stores the result, sets the sign
 * bit of label and calls runSuspending again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public JobRef job;
    public Object result;
    public ScopeRef scope;
    public int label;

    public SuspendingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        return CoreFunctions.runSuspending(null, null, this);
    }
}
