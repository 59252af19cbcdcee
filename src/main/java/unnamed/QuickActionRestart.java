/*
 * Keeps the arguments of one quickActionItem call so that Compose can run that call again with the
 * same icon, label, packed colour, click handler and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of PdfComposables.quickActionItem: reruns it with the caller's $changed (force bit set).
 */
public final class QuickActionRestart implements Function2<Composer, Integer, Unit> {
    private final ImageVector icon;
    private final String label;
    private final long color;
    private final Function0 onClick;
    /**
     * These are the $changed bits the original caller passed.
     */
    private final int changed;

    public QuickActionRestart(ImageVector icon, String label, long color, Function0 onClick, int changed) {
        this.icon = icon;
        this.label = label;
        this.color = color;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // OR-ing 1 sets the force bit, so the rerun draws the item rather than skipping it.
        // updateChangedFlags then adjusts the stored parameter bits for a call made outside the
        // original one.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PdfComposables.quickActionItem(this.icon, this.label, this.color, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
