/*
 * Holds every argument of one SettingsComponentsKt.IconItem call, so that a recompose scope can
 * replay that exact call later. The fields are only read in invoke, which ignores the integer
 * Compose passes and uses the stored flags instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SettingsComponentsKt.IconItem: recomposes it with the arguments it was called with
 * and the caller's flags (forced by bit 0).
 */
public final class IconItemBlock implements Function2<Composer, Integer, Unit> {
    public final float width;
    public final int changed;
    /**
     * Passed on unchanged, so the parameters that took their defaults in the first call take them
     * again on every restart.
     */
    public final int defaults;
    public final Function0 onClick;
    public final ImageVector icon;
    public final String title;
    public final boolean isSelected;
    public final boolean hasExtra;

    public IconItemBlock(float width, int changed, int defaults, Function0 onClick, ImageVector icon, String title, boolean isSelected, boolean hasExtra) {
        this.width = width;
        this.changed = changed;
        this.defaults = defaults;
        this.onClick = onClick;
        this.icon = icon;
        this.title = title;
        this.isSelected = isSelected;
        this.hasExtra = hasExtra;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // IconItem takes the composer fifth, between onClick and icon. The arguments here must
        // follow that parameter order, or the replayed call receives its values in the wrong
        // places.
        SettingsComponentsKt.IconItem(width, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, onClick, composer, icon, title, isSelected, hasExtra);
        return Unit.INSTANCE;
    }
}
