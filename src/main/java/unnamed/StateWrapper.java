package unnamed;

import androidx.compose.runtime.State;

/**
 * Holds one State, fixed at construction. It adds no behavior of its own.
 */
public final class StateWrapper {
    public final State state;

    public StateWrapper(State state) {
        this.state = state;
    }
}
