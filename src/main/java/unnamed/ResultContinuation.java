/*
 * Continuation for DocumentViewModel.load: when resumed, it stores the incoming result, sets the
 * sign bit of savedLabel, and calls load again with null arguments and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public Object savedResult;
    public int savedLabel;
    public final DocumentViewModel owner;

    public ResultContinuation(DocumentViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        this.savedLabel |= Integer.MIN_VALUE;
        return DocumentViewModel.load(owner, null, null, this);
    }
}
