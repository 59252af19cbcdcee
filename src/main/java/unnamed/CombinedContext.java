/*
 * Coroutine context key that pairs a base key with a transform function, flattening nesting so
 * left never refers to another CombinedContext.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class CombinedContext implements CoroutineContext.Key {
    public final CoroutineContext.Key left;
    public final Function1 element;

    public CombinedContext(CoroutineContext.Key baseKey, Function1 freeTransform) {
        // getClass() throws NullPointerException on a null baseKey before any field is stored.
        baseKey.getClass();
        this.element = freeTransform;
        this.left = baseKey instanceof CombinedContext ? ((CombinedContext) baseKey).left : baseKey;
    }
}
