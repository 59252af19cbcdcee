package unnamed;

/**
 * A named track of TransitionState, one for its source side and one for its target side; the
 * name is the transition's name plus " source" or " target".
 */
public final class Trace {
    public final String name;

    public Trace(String name) {
        this.name = name;
    }
}
