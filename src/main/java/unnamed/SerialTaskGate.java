/*
 * Holds a lock, a task list and a running flag for running work one task at a time. Calling
 * executor.getClass() in the constructor throws NullPointerException at construction time if the
 * executor is null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function0;

public final class SerialTaskGate {
    public boolean isRunning;
    public final Object lock;
    public final ArrayList queue;

    public SerialTaskGate(Executor executor, Function0 completeTask) {
        executor.getClass();
        this.lock = new Object();
        this.queue = new ArrayList();
    }
}
