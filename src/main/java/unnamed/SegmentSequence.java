package unnamed;

/**
 * Adds no behavior. It only passes the head and items through to SegmentBase.
 */
public final class SegmentSequence extends SegmentBase {
    public SegmentSequence(SegmentHead head, SegmentItem[] items) {
        super(head, items);
    }
}
