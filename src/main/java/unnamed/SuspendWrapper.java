/*
 * Continuation that runs a two-argument suspend block once, passing uCont as the block's first
 * argument and itself as the continuation, and moves through labels 0 and 1.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

public final class SuspendWrapper extends ContinuationImpl {
    public int private$label;
    public final Function2 private$block;
    public final Continuation uCont;

    public SuspendWrapper(Continuation completion, CoroutineContext context, Function2 function, Continuation receiver) {
        super(completion, context);
        this.private$block = function;
        this.uCont = receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.private$label;
        if (i == 0) {
            // The label advances before the block runs. If the block suspends, the resume takes
            // the label 1 path and returns the resumed result after rethrowing any failure.
            this.private$label = 1;
            ResultKt.throwOnFailure(obj);
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(this.private$block, 2);
            return this.private$block.invoke(this.uCont, this);
        }
        if (i == 1) {
            this.private$label = 2;
            ResultKt.throwOnFailure(obj);
            return obj;
        }
        // A third call is rejected because both labels have already been used.
        throw new IllegalStateException("This coroutine had already completed");
    }
}
