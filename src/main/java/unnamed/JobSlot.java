package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds at most one running job; SuspendTask 4 replaces it with a new one (as Compose foundation's
 * internal cursor blink restarts its job). Nothing in the app starts that task.
 */
public final class JobSlot {
    public final AtomicReference current = new AtomicReference(null);
}
