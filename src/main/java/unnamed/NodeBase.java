package unnamed;

/**
 * Shared base type of the nodes; it holds no state of its own.
 */
public abstract class NodeBase {}
