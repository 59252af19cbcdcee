package unnamed;

/**
 * Reads and writes go straight to the delegate; only the origin is held here.
 */
public final class ForwardingMutableState implements MutableValue, CoroutineScope {
    public final MutableValue delegate;
    public final StateOrigin origin;

    public ForwardingMutableState(MutableValue state, StateOrigin stateOrigin) {
        this.delegate = state;
        this.origin = stateOrigin;
    }

    @Override
    public final StateOrigin getOrigin() {
        return this.origin;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final void setValue(Object value) {
        this.delegate.setValue(value);
    }
}
