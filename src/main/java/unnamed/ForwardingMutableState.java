/*
 * Passes every MutableState operation, reading, writing and destructuring, straight to the wrapped
 * state, and reports the given coroutine context as its own. One object therefore serves both as
 * state and as a scope to launch work in. It keeps no value of its own, so every change is seen
 * through the delegate.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class ForwardingMutableState implements MutableState, CoroutineScope {
    public final MutableState delegate;
    public final CoroutineContext origin;

    public ForwardingMutableState(MutableState state, CoroutineContext stateOrigin) {
        this.delegate = state;
        this.origin = stateOrigin;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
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

    @Override
    public final Object component1() {
        return this.delegate.component1();
    }

    @Override
    public final Function1 component2() {
        return this.delegate.component2();
    }
}
