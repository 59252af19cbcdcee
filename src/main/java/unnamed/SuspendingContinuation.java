package unnamed;

public final class SuspendingContinuation extends Continuation2 {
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
        // Sets the sign bit of label as a flag and leaves the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;

        return CoreFunctions.runSuspending(null, null, this);
    }
}
