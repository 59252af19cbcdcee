package unnamed;

public final class RenderBlock extends LambdaBase implements SuspendFunction {
    public final PageProvider provider;
    public final ActionFunction action;
    public final Scope scope;
    public final EventHandler handler;
    public final Layout layout;
    public final SpringSpecHolder springSpec;
    public final int changed;

    /**
     * Captures every render argument so each invocation renders with the same inputs.
     */
    public RenderBlock(PageProvider provider, ActionFunction action, Scope scope, EventHandler handler, Layout layout, SpringSpecHolder springSpec, int changed) {
        super(2);
        this.provider = provider;
        this.action = action;
        this.scope = scope;
        this.handler = handler;
        this.layout = layout;
        this.springSpec = springSpec;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        RenderFrame frame = (RenderFrame) composer;
        ((Number) changedFlags).intValue();

        // The incoming flags are unboxed but not used. dirty comes only from the captured changed
        // value with bit 0 set.
        int dirty = ComparatorUtils.updateChangedFlags(this.changed | 1);
        RenderBlocks.render(provider, action, scope, handler,
                layout, springSpec, frame, dirty);
        return UnitValue.INSTANCE;
    }
}
