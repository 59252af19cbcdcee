package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.internal.PropertyReference0Impl;

/** The bound property reference state::value, read without reflection. The kind is its callers' tag (0). */
public final class StateProperty extends PropertyReference0Impl {
    private final int kind;

    public StateProperty(int kind, int flags, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object get() {
        return ((State) this.receiver).getValue();
    }
}
