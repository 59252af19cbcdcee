package unnamed;

public final class SettledFlingInvoker implements fc0 {
    public final boolean enabled;
    public final ResumableTask onFling;
    public final ResumableTask onSettled;
    public final PageIndex scope;
    public final float threshold;

    public SettledFlingInvoker(PageIndex scope, boolean enabled, float threshold, ResumableTask onFling, ResumableTask onSettled, int i) {
        this.scope = scope;
        this.enabled = enabled;
        this.threshold = threshold;
        this.onFling = onFling;
        this.onSettled = onSettled;
    }

    @Override // unnamed.fc0
    public final Object f(Object obj, Object obj2) {
        // Compose-style entry point. The second argument must be a non-null Integer. The getClass
        // call makes a null fail immediately, and the cast fails for any other type.
        final ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();

        // Always passes the same fixed flags, whatever value arrives in the second argument.
        FlingComposables.content(this.scope, this.enabled, this.threshold, this.onFling, this.onSettled, composer, ComparatorUtils.adjustFlags(7));
        return s42.a;
    }
}
