package unnamed;

public interface StartGate {
    /**
     * Evaluated once when the interface is initialized; always true, only the side effect counts.
     */
    boolean BEGIN = begin();

    // Reading the field makes GateState run its static initializer.
    static boolean begin() {
        GateState state = GateState.INSTANCE;
        return true;
    }
}
