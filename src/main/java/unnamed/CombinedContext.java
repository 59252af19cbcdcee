package unnamed;

public final class CombinedContext implements ContextKey {
    public final ContextKey left;
    public final FrameTransform element;

    public CombinedContext(ContextKey baseKey, FrameTransform freeTransform) {
        // Throws NullPointerException if baseKey is null.
        baseKey.getClass();
        this.element = freeTransform;
        // A nested CombinedContext is flattened: only its left is kept, and its element is
        // dropped.
        this.left = baseKey instanceof CombinedContext ? ((CombinedContext) baseKey).left : baseKey;
    }
}
