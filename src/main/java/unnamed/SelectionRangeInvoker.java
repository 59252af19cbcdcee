package unnamed;

public final class SelectionRangeInvoker extends LambdaBase implements StateUpdater {
    public final ActionFunction predicate;
    public final PageProvider state;

    public SelectionRangeInvoker(ActionFunction predicate,
                                 PageProvider state) {
        super(3);
        this.predicate = predicate;
        this.state = state;
    }

    @Override // unnamed.StateUpdater
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MeasureContext scope = (MeasureContext) obj;
        // The child is always measured, even when the reported size will be zero.
        PlacedItem placeable = ((MeasurableNode) obj2).measure(((SizeConstraints) obj3).value);

        long packed;

        // width in the high 32 bits, height in the low 32 bits; zero size when rejected during lookahead
        if (scope.inLookahead()) {
            Object value = this.state.flag.getValue();
            // During lookahead, a false predicate on the current flag makes the layout report 0 by
            // 0. The child is still placed at offset 0.
            if (!((Boolean) predicate.invoke(value))) {
                packed = 0;
            } else {
                packed = (long) placeable.width << 32 | placeable.height & 0xffffffffL;
            }
        } else {
            packed = (long) placeable.width << 32 | placeable.height & 0xffffffffL;
        }

        // Unpacks the pair. For example, width 300 and height 200 give (300L << 32) | 200, which
        // splits back into 300 and 200.
        return scope.layout((int) (packed >> 32),
                (int) (0xffffffffL & packed),
                EmptyMapHolder.EMPTY, new PlacementBlock(placeable, 0));
    }
}
