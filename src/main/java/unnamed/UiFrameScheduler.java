package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayDeque;
import java.util.ArrayList;

/**
 * Runs work on the UI thread: queued tasks run from the handler or from the next frame, whichever
 * comes first, and frame callbacks in toRunOnFrame run at the next frame. FrameCallbackDispatcher
 * is the callback posted to both the handler and the choreographer.
 */
public final class UiFrameScheduler {
    public final Choreographer choreographer;
    public final Handler handler;
    public final Object lock = new Object();
    /** Tasks waiting to run; guarded by lock. */
    public final ArrayDeque<Runnable> pending = new ArrayDeque<>();
    /** Frame callbacks for the next frame; swapped with spareList while they run. */
    public ArrayList<Choreographer.FrameCallback> toRunOnFrame = new ArrayList<>();
    public ArrayList<Choreographer.FrameCallback> spareList = new ArrayList<>();
    /** True while a frame callback is requested from the choreographer; guarded by lock. */
    public boolean frameScheduled;

    public UiFrameScheduler(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
    }

    /** Runs queued tasks until the queue is empty, including tasks queued while they run. */
    public static void dispatchPending(UiFrameScheduler scheduler) {
        while (true) {
            Runnable task;
            synchronized (scheduler.lock) {
                task = scheduler.pending.pollFirst();
            }
            if (task == null) {
                return;
            }
            task.run();
        }
    }
}
