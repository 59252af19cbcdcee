package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class SerialTaskGate {
    public boolean isRunning;
    public final Object lock;
    public final ArrayList queue;

    public SerialTaskGate(Executor executor, CompletionCallback completeTask) {
        // Fails at once on a null executor. The gate starts idle, with isRunning false, and with
        // an empty queue.
        executor.getClass();
        this.lock = new Object();
        this.queue = new ArrayList();
    }
}
