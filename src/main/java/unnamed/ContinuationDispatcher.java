package unnamed;

public abstract class ContinuationDispatcher extends ContextElementBase implements ContextElement {

    public static final Key Key = new Key(ContextKeys.INTERCEPTOR_KEY, new ZeroArgHolder(28));

    public ContinuationDispatcher() {
        super(ContextKeys.INTERCEPTOR_KEY);
    }

    public void dispatchYield(ContextSet context, Runnable runnable) {
        DispatcherSupport.dispatchYield(this, context, runnable);
    }

    public boolean needsDispatch(ContextSet context) {
        // Only InlineDispatcher instances skip dispatch; every other dispatcher reports true
        // whatever the context.
        return !(this instanceof InlineDispatcher);
    }

    public ContinuationDispatcher withParallelism(int parallelism) {
        // Parallelism is validated before the wrapping dispatcher is built on top of this one.
        ParallelismChecks.checkParallelism(parallelism);
        return new LimitedDispatcher(this, parallelism);
    }

    public abstract void dispatch(ContextSet context, Runnable block);

    @Override
    public final ContextElement getPolymorphicElement(ContextKey key) {
        if (key instanceof Key) {
            Key polymorphicKey = (Key) key;
            ContextKey ownKey = this.key;
            // A polymorphic key matches when it is this element's key or has it as topKey. The
            // caster can still reject the match by returning null.
            if (ownKey != polymorphicKey && polymorphicKey.topKey != ownKey) {
                return null;
            }
            ContextElement element = (ContextElement) polymorphicKey.caster.invoke(this);
            if (element != null) {
                return element;
            }
        } else if (ContextKeys.INTERCEPTOR_KEY == key) {
            return this;
        }
        return null;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + PdfComposables.identityHexString(this);
    }

    @Override
    public final ContextSet minusKey(ContextKey key) {
        // This mirrors getPolymorphicElement: the result is EmptyContext exactly when that lookup
        // would return an element, and otherwise this is returned unchanged.
        ContextSet result = this;
        if (key instanceof Key) {
            Key polymorphicKey = (Key) key;
            ContextKey ownKey = this.key;
            if (ownKey != polymorphicKey && polymorphicKey.topKey != ownKey) {
                return this;
            }
            if ((ContextElement) polymorphicKey.caster.invoke(this) == null) {
                return result;
            }
        } else if (ContextKeys.INTERCEPTOR_KEY != key) {
            return result;
        }
        result = EmptyContext.INSTANCE;
        return result;
    }
}
