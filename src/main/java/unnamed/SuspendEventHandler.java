package unnamed;

public interface SuspendEventHandler {
    /**
     * May return the coroutine suspension marker instead of a result, resuming later through the
     * continuation.
     */
    Object handle(FlowEvent event, jt continuation);
}
