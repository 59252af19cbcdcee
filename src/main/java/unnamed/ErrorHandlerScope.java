package unnamed;

/**
 * Scope whose job exceptions always go to the context's coroutine exception handler.
 */
public class ErrorHandlerScope extends CoroutineBase {
    @Override
    public final boolean handleJobException(Throwable exception) {
        CoroutineErrors.handleCoroutineException(this.context, exception);
        return true;
    }

    public ErrorHandlerScope(CoroutineContext parentContext, boolean active) {
        super(parentContext, active);
    }
}
