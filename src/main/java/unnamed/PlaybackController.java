package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.Job;

/**
 * State of one media playback: whether it is playing, its position, and the job that follows it
 * while it plays (null when none runs). PlaybackCompletionListener resets it when playback ends.
 */
public final class PlaybackController {
    public final MutableState<Boolean> playing = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableIntState position = SnapshotIntStateKt.mutableIntStateOf(0);
    public Job job;
}
