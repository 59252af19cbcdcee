/*
 * Wraps a fixed set of draw arguments as a two-argument Compose callback. invoke casts its first
 * argument to a Composer and checks that the second is an Integer. It then passes the context,
 * tag, packed value, bitmap slot, task and default mask captured at construction to
 * ScopedDraw.draw, so each invocation repeats the same call and only the composer changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScopedDrawInvoker implements Function2 {
    public final RenderContext context;
    public final String tag;
    public final long packedValue;
    public final BitmapSlot batch;
    public final Function0 exception;
    public final int defaultMask;

    public ScopedDrawInvoker(RenderContext renderContext, String str, long packedValue, BitmapSlot bitmapSlot, Function0 resumableTask, int changed, int defaultMask) {
        this.context = renderContext;
        this.tag = str;
        this.packedValue = packedValue;
        this.batch = bitmapSlot;
        this.exception = resumableTask;
        this.defaultMask = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument must be an Integer because of the cast, but its value is unused;
        // updateChangedFlags(1) is passed instead.
        ScopedDraw.draw(this.context, this.tag, this.packedValue, this.batch, this.exception, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.defaultMask);
        return Unit.INSTANCE;
    }
}
