/*
 * On a frame callback, schedules a ContextRunnable for the app context on the main looper through
 * an asynchronous Handler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class ProfileInstallScheduler implements Choreographer.FrameCallback {
	public final Context appContext;

	public ProfileInstallScheduler(ProfileInstallerInitializer initializer, Context appContext) {
		this.appContext = appContext;
	}

	@Override
	public final void doFrame(long frameTime) {
		Handler handler = Handler.createAsync(Looper.getMainLooper());
		// nextInt(1000) yields 0 to 999, so the post lands 5000 to 5999 ms after the frame.
		int delay = new Random().nextInt(Math.max(1000, 1));
		handler.postDelayed(new ContextRunnable(appContext, 0), delay + 5000);
	}
}
