package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Resumes by calling delegate.emit again with this continuation.
 */
public final class SuspendCallContinuation extends ContinuationImpl {
    public Object result;
    public Object input;
    public int labelBits;
    public final FlowCollector delegate;

    public SuspendCallContinuation(FlowCollector delegate, Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // The sign bit of labelBits is set before re-entering delegate.emit.
        labelBits |= 0x80000000;
        return delegate.emit(null, this);
    }
}
