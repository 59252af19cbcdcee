package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A one-method suspending contract: handle receives a FlowCollector and the caller's continuation.
 */
public interface SuspendEventHandler {
    Object handle(FlowCollector event, Continuation continuation);
}
