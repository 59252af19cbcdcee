package unnamed;

public final class SuspendWrapper extends Continuation2 {
    public int private$label;
    public final SuspendFunction private$block;
    public final Continuation uCont;

    public SuspendWrapper(Continuation completion, CoroutineContext context, SuspendFunction function, Continuation receiver) {
        super(completion, context);
        this.private$block = function;
        this.uCont = receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Label 0 starts the block once. Label 1 receives its resumed result, and any further
        // resume throws. An exception carried in obj is rethrown before the label advances any
        // further.
        int i = this.private$label;
        if (i == 0) {
            this.private$label = 1;
            CoroutineUtils.throwOnFailure(obj);
            RuntimeHelpers.checkArity(2, this.private$block);
            return this.private$block.invoke(this.uCont, this);
        }
        if (i == 1) {
            this.private$label = 2;
            CoroutineUtils.throwOnFailure(obj);
            return obj;
        }
        CoroutineLog.throwIllegalState("This coroutine had already completed");
        return null;
    }
}
