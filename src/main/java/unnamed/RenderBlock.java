/*
 * Restart lambda for a composable. When Compose invokes it with a Composer, it calls
 * RenderBlocks.render again with the provider, action, scope, handler, layout and spring spec
 * captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RenderBlock extends Lambda implements Function2 {
    public final PageProvider provider;
    public final Function1 action;
    public final Scope scope;
    public final EventHandler handler;
    public final Layout layout;
    public final SpringSpecHolder springSpec;
    public final int changed;

    public RenderBlock(PageProvider provider, Function1 action, Scope scope, EventHandler handler, Layout layout, SpringSpecHolder springSpec, int changed) {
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
        Composer frame = (Composer) composer;
        ((Number) changedFlags).intValue();

        // The second argument is ignored. Instead, the captured changed flags with the low bit set
        // go through updateChangedFlags and are passed to render as its dirty flags.
        int dirty = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        RenderBlocks.render(provider, action, scope, handler,
                layout, springSpec, frame, dirty);
        return Unit.INSTANCE;
    }
}
