/*
 * Holds an animation's id, duration and optional interpolator, together with a raw progress that
 * setProgress overwrites. getInterpolatedProgress passes the raw value through the interpolator
 * when one is set and otherwise returns it unchanged, so with no interpolator a progress of 0.3
 * reads back as 0.3. getScale returns 1 unless a subclass overrides it.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public abstract class AnimatedValue {
    public final long duration;
    public final Interpolator interpolator;
    public final int id;
    public float progress;

    public AnimatedValue(int id, Interpolator interpolator, long duration) {
        this.id = id;
        this.interpolator = interpolator;
        this.duration = duration;
    }

    public float getScale() {
        return 1.0f;
    }

    public long getDuration() {
        return this.duration;
    }

    public float getInterpolatedProgress() {
        float progress = this.progress;
        TimeInterpolator interpolator = this.interpolator;
        if (interpolator != null) {
            return interpolator.getInterpolation(progress);
        }
        return progress;
    }

    public int getId() {
        return this.id;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
