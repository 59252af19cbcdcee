package unnamed;

/**
 * Keeps animate's state across a suspension. resumeWith stores the result and calls animate again
 * with this state.
 */
public final class ResumeState extends Continuation2 {
    public Object result;
    public TargetValue target;
    public MotionSpec spec;
    public PageState pageState;
    public float progress;
    public int flags;
    public StateScope scope;
    public SuspendFunction function;

    public ResumeState(ResultCallback callback) {
        super(callback);
    }

    @Override
    public final Object resumeWith(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.flags |= Integer.MIN_VALUE;
        return ZipFlowKt.animate(null, 0L, null, this);
    }
}
