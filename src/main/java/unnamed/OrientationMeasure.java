package unnamed;

public final class OrientationMeasure extends ModifierNode implements LayoutModifierHandler {
    public SuspendFunction contentMeasure;
    public Axis orientation;

    @Override
    public final LayoutResult measure(LayoutScope scope, LayoutChild measurable, long bounds) {
        int width = 0;
        // Only the cross-axis minimum is kept: min width for Vertical, min height for Horizontal.
        // The other minimum drops to 0, so the child may come out smaller.
        int fixedConstraints = this.orientation == Axis.Vertical ? ConstraintBits.minWidth(bounds) : 0;
        if (this.orientation == Axis.Horizontal) {
            width = ConstraintBits.minHeight(bounds);
        }
        MeasuredBox placeable = measurable.measure(ConstraintBuilder.create(fixedConstraints, ConstraintBits.maxWidth(bounds), width, ConstraintBits.maxHeight(bounds)));
        // The child's size is clamped back into the incoming bounds. Example: minWidth 100 with a
        // child 60 wide lays out at 100.
        int width2 = CoreFunctions.coerceIn(placeable.width, ConstraintBits.minWidth(bounds), ConstraintBits.maxWidth(bounds));
        int height = CoreFunctions.coerceIn(placeable.height, ConstraintBits.minHeight(bounds), ConstraintBits.maxHeight(bounds));
        PageLayoutUpdater block = new PageLayoutUpdater(this, width2, placeable, height, scope);
        return scope.layout(width2, height, EmptyMaps.EMPTY, block);
    }
}
