/*
 * Runs the frame callbacks queued on a UiFrameScheduler. It serves both as the Choreographer frame
 * callback and as a Runnable posted to the scheduler's handler. Both paths first flush pending
 * work through dispatchPending. On a frame, the queued list is swapped with the spare list under
 * the lock, and the callbacks then run outside it. Callbacks queued while they run go into the
 * other list and wait for a later frame.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameCallbackDispatcher implements Choreographer.FrameCallback, Runnable {
    public final UiFrameScheduler frameScheduler;

    public FrameCallbackDispatcher(UiFrameScheduler scheduler) {
        this.frameScheduler = scheduler;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        UiFrameScheduler scheduler = this.frameScheduler;
        // The frame has arrived, so any pending handler post of this same object is dropped.
        // Without this, the work would be dispatched a second time.
        scheduler.handler.removeCallbacks(this);
        UiFrameScheduler.dispatchPending(scheduler);
        UiFrameScheduler current = this.frameScheduler;
        ArrayList arrayList;
        synchronized (current.lock) {
            if (current.frameScheduled) {
                current.frameScheduled = false;
                // swap the pending list with the spare one so callbacks run outside the lock
                arrayList = current.toRunOnFrame;
                current.toRunOnFrame = current.spareList;
                current.spareList = arrayList;
            } else
                return;
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++)
            ((Choreographer.FrameCallback) arrayList.get(i)).doFrame(frameTimeNanos);
        // Clearing the list lets it serve as the empty spare list at the next swap.
        arrayList.clear();
    }

    @Override // java.lang.Runnable
    public final void run() {
        UiFrameScheduler scheduler = this.frameScheduler;
        UiFrameScheduler.dispatchPending(scheduler);
        UiFrameScheduler current = this.frameScheduler;
        synchronized (current.lock) {
            // The frame request is cancelled only when no frame callbacks are waiting. Otherwise
            // the scheduled frame still runs and handles them.
            if (current.toRunOnFrame.isEmpty()) {
                current.choreographer.removeFrameCallback(this);
                current.frameScheduled = false;
            }
        }
    }
}
