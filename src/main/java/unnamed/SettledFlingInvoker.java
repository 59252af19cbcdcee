/*
 * A (Composer, Int) function object that renders FlingComposables.content. It passes along the
 * page index, enabled flag, threshold and fling and settle callbacks it captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettledFlingInvoker implements Function2 {
    public final boolean enabled;
    public final Function0 onFling;
    public final Function0 onSettled;
    public final PageIndex scope;
    public final float threshold;

    public SettledFlingInvoker(PageIndex scope, boolean enabled, float threshold, Function0 onFling, Function0 onSettled, int i) {
        this.scope = scope;
        this.enabled = enabled;
        this.threshold = threshold;
        this.onFling = onFling;
        this.onSettled = onSettled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();

        FlingComposables.content(this.scope, this.enabled, this.threshold, this.onFling, this.onSettled, composer, ComparatorUtils.adjustFlags(7));
        return Unit.INSTANCE;
    }
}
