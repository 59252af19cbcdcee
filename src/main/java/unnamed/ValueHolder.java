/*
 * Holds a replaceable StateWrapper together with the default coroutine dispatcher, which is fixed
 * at construction.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ValueHolder {
   public final CoroutineDispatcher dispatcher;
   public StateWrapper state;

   public ValueHolder(StateWrapper state) {
      this.dispatcher = Dispatchers.getDefault();
      this.state = state;
   }
}
