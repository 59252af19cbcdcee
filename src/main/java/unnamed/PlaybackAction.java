package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Playback buttons of the read-aloud bar, picked by mode: 0 skips back, 1 plays or pauses, 2
 * skips forward.
 */
public final class PlaybackAction implements Function0 {
    public final ReadAloudPlayer player;
    public final int mode;

    public PlaybackAction(ReadAloudPlayer player, int mode) {
        this.player = player;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.player.skip(false);
                break;
            case 1:
                this.player.togglePlayback();
                break;
            default:
                this.player.skip(true);
                break;
        }
        return Unit.INSTANCE;
    }
}
