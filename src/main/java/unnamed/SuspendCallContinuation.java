package unnamed;

/**
 * Resumes by calling delegate.a again with this continuation.
 */
public final class SuspendCallContinuation extends Continuation2 {
    public yj0 result;
    public Object input;
    public int labelBits;
    public final j80 delegate;

    public SuspendCallContinuation(j80 delegate, Continuation2 continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // The sign bit of labelBits is set before re-entering delegate.a.
        labelBits |= 0x80000000;
        return delegate.a(null, this);
    }
}
