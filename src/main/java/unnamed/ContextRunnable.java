package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ContextRunnable implements Runnable {
    public final int classId;
    public final Context context;

    public ContextRunnable(Context context, int i) {
        this.classId = i;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0:
                // Hands variant 1 to an executor with core size 0 and at most one thread, so the profile
                // write runs off the calling thread. The worker ends once the queue is idle.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new ContextRunnable(this.context, 1));
                return;
            default:
                ProfileInstaller.writeProfile(this.context);
                return;
        }
    }
}
