package unnamed;

public final class SizeProvider implements Measurable {
    public DensityHolder spec = ComposeConstants.DEFAULT_DENSITY;
    public ValueHolder node;

    public final ValueHolder attachNode(ActionFunction function) {
        // Each call replaces the previously attached node, so only the latest function is held.
        ValueHolder oneOffNode = new ValueHolder(10, false);
        oneOffNode.value = function;
        this.node = oneOffNode;
        return oneOffNode;
    }

    @Override
    public final float getWidth() {
        // Width and height are read from the current spec on every call and are not cached.
        return this.spec.current().getWidth();
    }

    @Override
    public final float getHeight() {
        return this.spec.current().getHeight();
    }
}
