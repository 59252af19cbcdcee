package unnamed;

/**
 * A node that reports whether it is empty or has decimals and can be reduced to a simpler node.
 */
public interface NodeState {
    boolean isEmpty();

    boolean hasDecimals();

    NodeState simplify();
}
