/*
 * Lets Compose rerun the empty-state message by itself. The block keeps the arguments of one call,
 * and each time Compose invokes it with a Composer it calls PdfComposables.emptyStateMessage again
 * with those same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of PdfComposables.emptyStateMessage: reruns it with the caller's $changed (force bit set) and
 * the same defaults bits.
 */
public final class EmptyStateRestart implements Function2<Composer, Integer, Unit> {
    /**
     * The fields hold the exact arguments of the first call, so a restart draws the same icon,
     * title, message and action.
     */
    private final ImageVector icon;
    private final String title;
    private final String message;
    private final String actionLabel;
    private final Function0 onAction;
    private final int changed;
    private final int defaults;

    public EmptyStateRestart(ImageVector icon, String title, String message, String actionLabel, Function0 onAction, int changed, int defaults) {
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.actionLabel = actionLabel;
        this.onAction = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // ORing 1 into the stored flags before updateChangedFlags stops the rerun from skipping as
        // unchanged, even when nothing it reads has changed.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PdfComposables.emptyStateMessage(this.icon, this.title, this.message, this.actionLabel, this.onAction, composer, flags,
                this.defaults);
        return Unit.INSTANCE;
    }
}
