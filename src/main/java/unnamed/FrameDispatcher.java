package unnamed;

import android.view.Choreographer;

public final class FrameDispatcher implements Choreographer.FrameCallback {
    public final ResultConsumer consumer;
    public final ActionFunction frameAction;

    public FrameDispatcher(ResultConsumer consumer, FrameScheduler scheduler, ActionFunction frameAction) {
        this.consumer = consumer;
        this.frameAction = frameAction;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        ActionFunction frameAction = this.frameAction;
        Object result;
        // A throwable from the frame action is wrapped in Failure and still handed to resume, so
        // the consumer is resumed in both cases.
        try {
            result = frameAction.invoke(frameTimeNanos);
        } catch (Throwable error) {
            result = new Failure(error);
        }
        this.consumer.resume(result);
    }
}
