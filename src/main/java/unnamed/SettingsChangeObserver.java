/*
 * A content observer that turns each change notification into a Unit signal sent to a coroutine
 * channel, running on the given handler. The changed Uri and the selfChange flag are not passed
 * on, so receivers learn only that some change happened.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import kotlin.Unit;
import kotlinx.coroutines.channels.SendChannel;

public final class SettingsChangeObserver extends ContentObserver {
    public final SendChannel listener;

    public SettingsChangeObserver(SendChannel channel, Handler handler) {
        super(handler);
        this.listener = channel;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange, Uri uri) {
        SignalChannel.trySend(this.listener, Unit.INSTANCE);
    }
}
