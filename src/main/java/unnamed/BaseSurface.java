package unnamed;

/**
 * Abstract and empty: it adds nothing to k4 and only gives subclasses a shared type.
 */
public abstract class BaseSurface extends k4 {}
