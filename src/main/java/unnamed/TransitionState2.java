/*
 * Holds one running animation. The current value and the running flag live in Compose state, while
 * the vector, start time and last frame time are plain fields.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.AnimationVectorsKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class TransitionState2 {
    public final TwoWayConverter animationSpec;
    public final Object targetValue;
    public final long duration;
    public final Function0 easing;
    public final MutableState value;
    public AnimationVector animation;
    public long startTime;
    public long lastFrameTime;
    public final MutableState running;

    public TransitionState2(Object obj, TwoWayConverter spec, AnimationVector vector, long j, Object obj2, long j2, Function0 task) {
        this.animationSpec = spec;
        this.targetValue = obj2;
        this.duration = j2;
        this.easing = task;
        this.value = StateFactory.mutableStateOf(obj);
        // Copying keeps later changes to the caller's vector out of this state.
        this.animation = AnimationVectorsKt.copy(vector);
        this.startTime = j;
        this.lastFrameTime = Long.MIN_VALUE;
        // A new state counts as running from the moment it is constructed.
        this.running = StateFactory.mutableStateOf(Boolean.TRUE);
    }
}
