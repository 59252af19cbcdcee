/*
 * Maps MediaSession's transport callbacks onto the read-aloud player held by
 * ReadAloudService.controller. Each callback quietly does nothing when no controller is set.
 */
package unnamed;

import android.media.session.MediaSession;

import io.github.brirovio.pdfcraft.ReadAloudService;

/** Media buttons (headset, lock screen) act on the read-aloud player like the notification's buttons. */
public final class MediaSessionCallback extends MediaSession.Callback {
    /**
     * Null while no read-aloud controller exists.
     */
    private static ReadAloudPlayer player() {
        ReadAloudController controller = ReadAloudService.controller;
        return controller != null ? controller.host.readAloud() : null;
    }

    @Override
    public void onPlay() {
        ReadAloudPlayer player = player();
        // Toggles only when paused, so a repeated play press never pauses playback.
        if (player != null && !player.getPlaying().getValue()) {
            player.togglePlayback();
        }
    }

    @Override
    public void onPause() {
        ReadAloudPlayer player = player();
        // The mirror of onPlay: toggles only while playing.
        if (player != null && player.getPlaying().getValue()) {
            player.togglePlayback();
        }
    }

    @Override
    public void onSkipToNext() {
        ReadAloudController controller = ReadAloudService.controller;
        if (controller != null) {
            // true skips forward and false skips back, in onSkipToPrevious below.
            controller.skip(true);
        }
    }

    @Override
    public void onSkipToPrevious() {
        ReadAloudController controller = ReadAloudService.controller;
        if (controller != null) {
            controller.skip(false);
        }
    }

    @Override
    public void onStop() {
        ReadAloudPlayer player = player();
        if (player != null) {
            // Stops the player outright rather than toggling it.
            player.stop();
        }
    }
}
