/*
 * Groups the snapshot state of one transition: visible starts true, hidden false, progress 0,
 * start time 0 and scale 1. The constructor names two Trace objects from the given label, so Fade
 * gives Fade source and Fade target. It also sets all four source and target nanosecond timestamps
 * to -1.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;

public final class TransitionState {
    public final MutableState visibleState = StateFactory.mutableStateOf(Boolean.TRUE);
    public final MutableState hiddenState = StateFactory.mutableStateOf(Boolean.FALSE);
    public final MutableFloatState progressValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
    public final MutableLongState startTimeValue = SnapshotLongStateKt.mutableLongStateOf(0L);
    public final MutableFloatState scaleValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f);
    public final Trace sourceTrace;
    public final Trace targetTrace;
    public long sourceStartNanos;
    public long sourceEndNanos;
    public long targetStartNanos;
    public long targetEndNanos;

    public TransitionState(String str) {
        String sb = str.concat(" source");
        this.sourceTrace = new Trace(sb);
        String sb2 = str.concat(" target");
        this.targetTrace = new Trace(sb2);
        long j = -1;
        this.sourceStartNanos = j;
        this.sourceEndNanos = j;
        this.targetStartNanos = j;
        this.targetEndNanos = j;
    }
}
