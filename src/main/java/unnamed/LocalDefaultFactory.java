package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Default value of a composition local that has none until a caller provides one: null. The kind
 * is the tag its caller passes (2).
 */
public final class LocalDefaultFactory implements Function0<Object> {
    public final int kind;

    public LocalDefaultFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
