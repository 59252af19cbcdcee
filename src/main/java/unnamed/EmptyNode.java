/*
 * A node state that is always empty, never has decimals, and simplifies to the same instance.
 */
package unnamed;

public final class EmptyNode extends NodeBase implements NodeState {
    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final boolean hasDecimals() {
        return false;
    }

    @Override
    public final EmptyNode simplify() {
        return this;
    }
}
