package unnamed;

import kotlinx.coroutines.flow.internal.AbstractSharedFlow;

/**
 * Abstract and empty: it adds nothing to AbstractSharedFlow and only gives subclasses a shared type.
 */
public abstract class BaseSurface extends AbstractSharedFlow {}
