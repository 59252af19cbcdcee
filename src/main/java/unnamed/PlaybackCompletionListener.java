/*
 * When playback ends, marks the controller as not playing, rewinds its position to 0 and cancels
 * its job if one is set.
 */
package unnamed;

import android.media.MediaPlayer;
import kotlinx.coroutines.Job;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final PlaybackController controller;

    public PlaybackCompletionListener(PlaybackController controller) {
        this.controller = controller;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        PlaybackController controller = this.controller;
        controller.playing.setValue(Boolean.FALSE);
        controller.position.setIntValue(0);
        Job job = controller.job;
        // A null job is skipped.
        if (job != null) {
            job.cancel(null);
        }
    }
}
