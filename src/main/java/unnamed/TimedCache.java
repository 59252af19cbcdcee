package unnamed;

public interface TimedCache {
    default boolean isPast(long now) {
        return now >= getEndTime();
    }

    boolean isValid();

    Object getAt(long time);

    long getEndTime();

    CacheMetadata getMetadata();

    Object getValue();

    CacheSegment getSegmentAt(long time);
}
