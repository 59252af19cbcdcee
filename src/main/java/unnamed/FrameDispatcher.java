package unnamed;

import android.view.Choreographer;
import androidx.compose.ui.platform.AndroidUiFrameClock;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

public final class FrameDispatcher implements Choreographer.FrameCallback {
    public final CancellableContinuation consumer;
    public final Function1 frameAction;

    public FrameDispatcher(CancellableContinuation consumer, AndroidUiFrameClock scheduler, Function1 frameAction) {
        this.consumer = consumer;
        this.frameAction = frameAction;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Function1 frameAction = this.frameAction;
        Object result;
        // A throwable from the frame action is wrapped in a failure result and still handed to resumeWith, so
        // the consumer is resumed in both cases.
        try {
            result = frameAction.invoke(frameTimeNanos);
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        this.consumer.resumeWith(result);
    }
}
