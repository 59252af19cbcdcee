package unnamed;

/**
 * The dispatcher is fixed at construction; only state can be replaced.
 */
public final class ValueHolder {
   public final Dispatcher dispatcher;
   public StateWrapper state;

   public ValueHolder(StateWrapper state) {
      this.dispatcher = DispatcherPool.defaultDispatcher;
      this.state = state;
   }
}
