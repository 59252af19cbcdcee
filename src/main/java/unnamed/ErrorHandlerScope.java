/*
 * Coroutine base class whose job exceptions go to handleCoroutineException with this coroutine's
 * context, and are reported as handled by returning true. The constructor always passes true as
 * initParentJob and forwards active unchanged.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class ErrorHandlerScope extends AbstractCoroutine {
    @Override
    public final boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(this.getContext(), exception);
        return true;
    }

    public ErrorHandlerScope(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }
}
