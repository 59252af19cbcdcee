/*
 * Describes a value that changes over time up to an end time; isPast is true once the given time
 * reaches or passes getEndTime.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;

public interface TimedCache {
    default boolean isPast(long now) {
        return now >= getEndTime();
    }

    boolean isValid();

    Object getAt(long time);

    long getEndTime();

    TwoWayConverter getMetadata();

    Object getValue();

    AnimationVector getSegmentAt(long time);
}
