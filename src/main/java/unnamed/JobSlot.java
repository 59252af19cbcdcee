package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds at most one running job, which SuspendTask 4 replaces: the slot of Compose foundation's
 * internal CursorAnimationState (its private animationJob). Nothing in the app starts that task.
 */
public final class JobSlot {
    public final AtomicReference current = new AtomicReference(null);
}
