package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Default values of ComponentsKt: kind 16 is the default of the cache composition local (no
 * visibility provided, so null), kind 17 the default onConfirm of drawDialog (does nothing).
 */
public final class DefaultLambda implements Function0<Object> {
    private final int kind;

    public DefaultLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 16) {
            return null;
        }
        return Unit.INSTANCE;
    }
}
