package unnamed;

/**
 * Holds one StateSource, fixed at construction. It adds no behavior of its own.
 */
public final class StateWrapper {
    public final StateSource state;

    public StateWrapper(StateSource state) {
        this.state = state;
    }
}
