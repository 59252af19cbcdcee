/*
 * Lets Compose rerun UiHelpers.MessageBanner on its own when its recompose scope is invalidated,
 * using the banner's message, dismiss callback and the $changed of the first call, all kept by the
 * constructor.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of UiHelpers.MessageBanner (kind 4): reruns it with the caller's $changed (force bit set). */
public final class BannerRestart implements Function2<Composer, Integer, Unit> {
    private final BannerMessage message;
    private final Function0 onDismiss;
    private final int changed;
    private final int kind;

    public BannerRestart(BannerMessage message, Function0 onDismiss, int changed, int kind) {
        this.message = message;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer that Compose passes in is ignored; the stored flags are run through
        // updateChangedFlags and given to MessageBanner instead.
        UiHelpers.MessageBanner(this.message, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
