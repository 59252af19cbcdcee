/*
 * Base coroutine dispatcher that registers under ContinuationInterceptor.Key and leaves the actual
 * dispatch to subclasses. get and minusKey accept both the plain interceptor key and polymorphic
 * AbstractCoroutineContextKey keys, and minusKey removes this element in exactly the cases where
 * get finds it. withParallelism checks the count and then wraps this dispatcher in a
 * LimitedDispatcher.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.internal.LimitedDispatcherKt;

public abstract class ContinuationDispatcher extends AbstractCoroutineContextElement implements ContinuationInterceptor {

    /**
     * This polymorphic key has ContinuationInterceptor.Key as its base, so lookups with it also
     * resolve through get below; the ZeroArgHolder argument serves as the key's safe-cast
     * function.
     */
    public static final AbstractCoroutineContextKey Key = new AbstractCoroutineContextKey(ContinuationInterceptor.Key, new ZeroArgHolder(28)) {};

    public ContinuationDispatcher() {
        super(ContinuationInterceptor.Key);
    }

    public void dispatchYield(CoroutineContext context, Runnable runnable) {
        DispatcherSupport.dispatchYield(this, context, runnable);
    }

    public boolean needsDispatch(CoroutineContext context) {
        // Only InlineDispatcher instances report that no dispatch is needed; every other subclass
        // is always dispatched to.
        return !(this instanceof InlineDispatcher);
    }

    public ContinuationDispatcher withParallelism(int parallelism) {
        // checkParallelism throws for a parallelism below 1 before any wrapper is built.
        LimitedDispatcherKt.checkParallelism(parallelism);
        return new LimitedDispatcher(this, parallelism);
    }

    public abstract void dispatch(CoroutineContext context, Runnable block);

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        if (key instanceof AbstractCoroutineContextKey) {
            AbstractCoroutineContextKey polymorphicKey = (AbstractCoroutineContextKey) key;
            CoroutineContext.Key ownKey = this.getKey();
            // A polymorphic key matches only when this element's own key is that key or lies under
            // it; otherwise the lookup yields null.
            if (!polymorphicKey.isSubKey$kotlin_stdlib(ownKey)) {
                return null;
            }
            CoroutineContext.Element element = polymorphicKey.tryCast$kotlin_stdlib(this);
            if (element != null) {
                return element;
            }
        } else if (ContinuationInterceptor.Key == key) {
            return this;
        }
        return null;
    }

    @Override
    public String toString() {
        // The result is the class's simple name and its identity hex joined by '@', so a subclass
        // named Foo prints as Foo@ followed by the hex.
        return getClass().getSimpleName() + '@' + PdfComposables.identityHexString(this);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        // This mirrors get: the result is EmptyCoroutineContext exactly when that lookup
        // would return an element, and otherwise this is returned unchanged.
        CoroutineContext result = this;
        if (key instanceof AbstractCoroutineContextKey) {
            AbstractCoroutineContextKey polymorphicKey = (AbstractCoroutineContextKey) key;
            CoroutineContext.Key ownKey = this.getKey();
            if (!polymorphicKey.isSubKey$kotlin_stdlib(ownKey)) {
                return this;
            }
            if (polymorphicKey.tryCast$kotlin_stdlib(this) == null) {
                return result;
            }
        } else if (ContinuationInterceptor.Key != key) {
            return result;
        }
        result = EmptyCoroutineContext.INSTANCE;
        return result;
    }
}
