/*
 * Wraps EdgeEffect calls that exist only on newer platform versions. Any Throwable from the newer
 * call is caught, and the code falls back to the older constructor, a zero distance, or plain
 * onPull.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.view.DisplayCutout;
import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat {

    public static EdgeEffect createEdgeEffect(final Context context) {
        EdgeEffect effect;
        try {
            // The two-argument constructor with a null attribute set is tried first; if it throws,
            // the one-argument constructor builds the effect instead.
            effect = new EdgeEffect(context, null);
        } catch (final Throwable e) {
            effect = new EdgeEffect(context);
        }
        return effect;
    }

    public static Path getCutoutPath(final DisplayCutout cutout) {
        return cutout.getCutoutPath();
    }

    public static float getDistanceCompat(final EdgeEffect effect) {
        float fallback;
        float distance;
        try {
            distance = effect.getDistance();
        } catch (final Throwable e) {
            fallback = 0.0F;
            distance = fallback;
        }
        return distance;
    }

    public static float onPullDistanceCompat(final EdgeEffect effect, float deltaDistance, float displacement) {
        try {
            deltaDistance = effect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable e) {
            effect.onPull(deltaDistance, displacement);
            // Zero tells the caller that none of the pull was consumed, since onPull reports no
            // amount.
            deltaDistance = 0.0F;
        }

        return deltaDistance;
    }
}
