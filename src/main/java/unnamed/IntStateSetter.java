package unnamed;

/**
 * Stores a fixed int into the state each time it runs. Repeated runs write the same value again.
 */
public final class IntStateSetter implements ResumableTask {
    public final int value;
    public final ValueState state;

    public IntStateSetter(int value, ValueState state) {
        this.value = value;
        this.state = state;
    }

    @Override // unnamed.ResumableTask
    public final Object invoke() {
        // Boxed on every call. The task always returns the unit value.
        Integer num = value;
        this.state.setValue(num);
        return s42.a;
    }
}
