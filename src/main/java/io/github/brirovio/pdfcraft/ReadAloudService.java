/*
 * Runs read-aloud as a foreground media service whose notification and MediaSession reflect a
 * controller held in a static field. Each start command first applies an optional transport action
 * (back, play, pause, forward or stop) through that controller. It then rebuilds the notification
 * from a title and playing flag, taken from the intent or kept from earlier calls. Stop, and
 * removal of the app's task, end playback and the service. onCreate sets up the channel and media
 * session, and onDestroy releases the session.
 */
package io.github.brirovio.pdfcraft;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.IBinder;

import unnamed.ReadAloudPlayer;
import unnamed.MediaSessionCallback;
import unnamed.ReadAloudController;

public final class ReadAloudService extends Service {

    public MediaSession mediaSession;
    /**
     * Title and playing flag persist across start commands, so a command without extras, or a null
     * intent, reuses the last values.
     */
    public static String title = "";
    public static boolean isPlaying = false;
    /**
     * Set outside this class; volatile so a write from another thread is seen here. Each handler
     * copies it to a local once before its null check.
     */
    public static volatile ReadAloudController controller;

    /**
     * Builds a notification button that starts this service with the given action. The action's
     * hashCode is the request code, so each action name keeps its own PendingIntent, and
     * FLAG_IMMUTABLE prevents senders from altering it.
     */
    public static final Notification.Action createMediaAction(ReadAloudService context, int icon, String title, String actionName) {
        Intent intent = new Intent(context, ReadAloudService.class);
        Intent intent2 = intent.setAction(actionName);
        Notification.Action action = new Notification.Action.Builder(Icon.createWithResource(context, icon), title, PendingIntent.getService(context, actionName.hashCode(), intent2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)).build();
        action.getClass();
        return action;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        NotificationManager systemService = (NotificationManager) getSystemService(NotificationManager.class);
        if (systemService != null) {
            // The channel id must match the one used by the builder in onStartCommand; importance
            // 2 is IMPORTANCE_LOW.
            NotificationChannel notificationChannel = new NotificationChannel("readAloud", getString(R.string.read_aloud), 2);
            notificationChannel.setShowBadge(false);
            systemService.createNotificationChannel(notificationChannel);
        }
        MediaSession mediaSession = new MediaSession(this, "PdfCraft read aloud");
        MediaSession.Callback callback = new MediaSessionCallback();
        mediaSession.setCallback(callback);
        // The active session lets the system show media controls; its token is later attached to
        // the MediaStyle notification.
        mediaSession.setActive(true);
        this.mediaSession = mediaSession;
    }

    @Override
    public final void onDestroy() {
        MediaSession session = this.mediaSession;
        if (session != null) {
            session.release();
        }
        this.mediaSession = null;
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : null;
        MediaSession mediaSession;
        if (action != null) {
            ReadAloudController readAloudController;
            ReadAloudPlayer readAloudViewModel;
            switch (action) {
                case "io.github.brirovio.pdfcraft.readaloud.BACK":
                    readAloudController = controller;
                    if (readAloudController != null) {
                        readAloudController.skip(false);
                    }
                    break;
                case "io.github.brirovio.pdfcraft.readaloud.PLAY":
                    readAloudController = controller;
                    if (readAloudController != null) {
                        readAloudViewModel = readAloudController.host.readAloud();
                        if (readAloudViewModel != null) {
                            readAloudViewModel.togglePlayback();
                        }
                    }
                    break;
                case "io.github.brirovio.pdfcraft.readaloud.STOP":
                    readAloudController = controller;
                    if (readAloudController != null) {
                        readAloudViewModel = readAloudController.host.readAloud();
                        if (readAloudViewModel != null) {
                            readAloudViewModel.stop();
                        }
                    }
                    // STOP returns right after stopSelf without rebuilding the notification; 2 is
                    // START_NOT_STICKY, so a killed service is not recreated.
                    stopSelf();
                    return 2;
                case "io.github.brirovio.pdfcraft.readaloud.PAUSE":
                    readAloudController = controller;
                    if (readAloudController != null) {
                        readAloudViewModel = readAloudController.host.readAloud();
                        if (readAloudViewModel != null) {
                            // PAUSE clears the speaking flag and stops the speech engine directly
                            // instead of toggling, so repeated pauses stay paused.
                            readAloudViewModel.setSpeakingState(false);
                            readAloudViewModel.tts.stop();
                        }
                    }
                    break;
                case "io.github.brirovio.pdfcraft.readaloud.FORWARD":
                    readAloudController = controller;
                    if (readAloudController != null) {
                        readAloudController.skip(true);
                    }
            }
        }
        // An explicit title extra is used first; otherwise the last stored title, initially empty,
        // is shown.
        String stringExtra = intent != null ? intent.getStringExtra("title") : null;
        if (stringExtra == null) {
            stringExtra = title;
        }
        boolean playing = intent != null ? intent.getBooleanExtra("playing", isPlaying) : isPlaying;
        title = stringExtra;
        isPlaying = playing;
        mediaSession = this.mediaSession;
        if (mediaSession != null) {
            // State 3 is STATE_PLAYING and 2 is STATE_PAUSED; position -1 means unknown and the
            // speed is normal.
            mediaSession.setPlaybackState(new PlaybackState.Builder().setActions(591).setState(playing ? 3 : 2, -1, 1.0f).build());
        }
        // SINGLE_TOP makes a tap deliver to an existing top MainActivity through onNewIntent
        // instead of stacking a new one.
        Intent intent2 = new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent activity = PendingIntent.getActivity(this, 0, intent2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = new Notification.Builder(this, "readAloud").setSmallIcon(R.drawable.ic_alert_available).setContentTitle(stringExtra).setContentText(getString(playing ? R.string.playing : R.string.paused)).setContentIntent(activity).setOngoing(playing);
        Intent intent22 = new Intent(this, ReadAloudService.class).setAction("io.github.brirovio.pdfcraft.readaloud.STOP");
        // The notification is marked ongoing only while playing; dismissing it sends STOP with its
        // own request code.
        builder = builder.setDeleteIntent(PendingIntent.getService(this, 1, intent22, PendingIntent.FLAG_IMMUTABLE));
        Notification.Action backAction = createMediaAction(this, android.R.drawable.ic_media_rew, getString(R.string.rewind), "io.github.brirovio.pdfcraft.readaloud.BACK");
        builder = builder.addAction(backAction).addAction(createMediaAction(this, playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play, playing ? getString(R.string.pause) : getString(R.string.play), playing ? "io.github.brirovio.pdfcraft.readaloud.PAUSE" : "io.github.brirovio.pdfcraft.readaloud.PLAY")).addAction(createMediaAction(this, android.R.drawable.ic_media_ff, getString(R.string.fast_forward), "io.github.brirovio.pdfcraft.readaloud.FORWARD"));
        Notification.Action stopAction = createMediaAction(this, android.R.drawable.ic_menu_close_clear_cancel, getString(R.string.stop), "io.github.brirovio.pdfcraft.readaloud.STOP");
        // Buttons are added as back, play or pause, forward and stop, so compact indices 0 to 2
        // show all but stop.
        Notification build = builder.addAction(stopAction).setStyle(new Notification.MediaStyle().setMediaSession(this.mediaSession != null ? this.mediaSession.getSessionToken() : null).setShowActionsInCompactView(new int[]{0, 1, 2})).build();
        build.getClass();
        // Each call reposts notification id 7 in the foreground, replacing the previous one; the
        // third argument is the foreground service type.
        startForeground(7, build, 2);
        return 2;
    }

    @Override
    public final void onTaskRemoved(Intent intent) {
        // Removing the app's task stops reading and the service, so speech does not continue after
        // the task is gone.
        ReadAloudController readAloudController = ReadAloudService.controller;
        if (readAloudController != null) {
            ReadAloudPlayer readAloudViewModel = readAloudController.host.readAloud();
            if (readAloudViewModel != null) {
                readAloudViewModel.stop();
            }
        }
        stopSelf();
        super.onTaskRemoved(intent);
    }


}
